/*
 * Draws a picker made of horizontal wheels stacked one per band, each band laying its items side
 * by side around the view's centre and wrapping them when the wheel is wider than the view. State
 * lives in parallel per-wheel arrays (selectedIndices, fractional offsets and itemScales), which
 * setData must size before any measure, draw or touch. Touches go through a GestureDetector whose
 * scroll and tap handlers move offsets and selections. onDraw eases offsets toward selections and
 * keeps reposting frames while anything moves, and every touch release reports through
 * onSelectionChanged.
 */
package app.picker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.picker.util.DensityUtils;
import app.picker.util.NumberUtils;
import app.picker.util.TextUtils;

public abstract class BasePicker<T> extends WheelBase<T> implements GestureDetector.OnGestureListener, View.OnTouchListener {

    /**
     * After setData this is the caller's own array, so selections made here write into it.
     */
    private int[] selectedIndices;

    /**
     * Fractional position per wheel in item units; it eases toward selectedIndices while drawing
     * unless a scroll is in progress.
     */
    private float[] offsets;

    private GestureDetector gestureDetector;

    /**
     * Starts true so the first draw schedules another frame; afterwards it holds whether the
     * previous frame still moved, giving one extra frame after motion stops.
     */
    private boolean animating = true;

    /**
     * While set, drawColumn leaves offsets where the gesture put them; cleared on tap and on
     * release.
     */
    private boolean scrolling;

    /**
     * Set in onDraw and read by the gesture handlers, so they use the width from the last drawn
     * frame.
     */
    private int itemWidth;

    /**
     * Per item, a weight eased toward 1 for the selected item and 0 otherwise; it scales the
     * shape's size and alpha. Values start at 0.
     */
    private float[][] itemScales;

    public BasePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The view is both the gesture listener and its own touch listener, and onTouch feeds
        // every event to this detector.
        gestureDetector = new GestureDetector(context, this);
        setFocusable(true);
        setClickable(true);
        setOnTouchListener(this);
    }

    /**
     * Called on every touch release or cancel with the shared selection array, whether or not a
     * value changed.
     */
    abstract void onSelectionChanged(int[] selectedIndices);

    /**
     * Draws one wheel's band between y0 and y1 and returns true while its offset still needs
     * another frame.
     */
    private boolean drawColumn(Canvas canvas, int i, String label, Paint rowPaint, int itemWidth, int y0, int y1) {

        // Convert center of label text to baseline offset by measure
        int labelOffset = (int) -(labelPaint.descent() + labelPaint.ascent()) / 2;

        int labelWidth = TextUtils.measureTextWidth(label, labelPaint);

        // Draw alternating row backgrounds.
        canvas.drawRect(0, y0, canvas.getWidth(), y1,
                mode == 1 ? rowPaint : evenPaint);

        // Draw items
        for (int j = 0; j < data[i].length; j++) {
            // Compute center and wrap around the edges.

            Float itemX = NumberUtils.wrapToRange(canvas.getWidth() / 2 + (j - offsets[i]) * (itemWidth + dimensions[1]), (itemWidth + dimensions[1]) * data[i].length, canvas.getWidth());

            // Don't draw anything if cycling off limits
            if (itemX == null) {
                continue;
            }

            // Fade the selection shape by the item's scale
            shapePaint.setAlpha((int) (itemScales[i][j] * Color.alpha(mode == 0 ? primaryColor : secondaryColor)));

            // Mode 0 draws a circle shrunk by the item's scale; mode 1 draws a full-height
            // rectangle spanning the item plus dimensions[1] on each side; other modes draw no
            // shape.
            if (mode == 0) {
                canvas.drawCircle(itemX, (y0 + y1) / 2, ((y1 - y0) / 2 - dimensions[3]) * itemScales[i][j], shapePaint);
            } else if (mode == 1) {
                canvas.drawRect(itemX - itemWidth / 2 - dimensions[1], y0, itemX + itemWidth / 2 + dimensions[1], y1, shapePaint);
            }
            // The selected item uses selectedColor in mode 0 and primaryColor otherwise; every
            // other item uses unselectedColor.
            textPaint.setColor((selectedIndices[i] == j) ? ((mode == 0) ? selectedColor : primaryColor) : unselectedColor);

            // Fade text near the edges and the label
            float t = (itemX > canvas.getWidth() / 2) ? (canvas.getWidth() - itemX) / (canvas.getWidth() / 2) :
                    (itemX - ((itemX < labelWidth + dimensions[5]) ? ((itemX > labelWidth) ? itemX * (labelWidth + dimensions[5] - itemX) / dimensions[5] : itemX) : 0)) / (canvas.getWidth() / 2);
            // t is 1 at the centre and falls to 0 at either edge; items at or left of labelWidth
            // get 0 and ramp up over dimensions[5]. Example: width 1000, labelWidth 100,
            // dimensions[5] 50, itemX 125 subtracts 62.5, so t is 0.125. It scales the colour's
            // own alpha.
            textPaint.setAlpha((int) (Math.abs(t) * textPaint.getAlpha()));

            // Draw text
            canvas.drawText(data[i][j].toString(), itemX, (y0 + y1) / 2 + labelOffset, textPaint);
        }

        // Each frame moves every scale a fifth of the way to its target: a newly selected item
        // goes 0.2, 0.36, 0.488. This easing does not make the method return true, so it advances
        // only on frames requested for other reasons.
        for (int j = 0; j < data[i].length; j++) {
            itemScales[i][j] = ((itemScales[i][j] * 4) + (selectedIndices[i] == j ? 1 : 0)) / 5;
        }

        // The label is drawn after the items so it sits on top of them.
        canvas.drawText(label, dimensions[5], (y0 + y1) / 2 + labelOffset, labelPaint);

        if (!scrolling) {
            // Each frame closes one eighth of the gap. Example: offset 0, selection 2, spacing 100
            // gives 0.25, still 175 px away.
            float offset = ((offsets[i] * 7) + selectedIndices[i]) / 8;
            float dX = (offset - selectedIndices[i]) * (itemWidth + dimensions[2]);
            // The int cast treats any gap under one pixel as settled, after which the offset snaps
            // exactly onto the selection.
            if ((int) Math.abs(dX) > 0) {
                offsets[i] = offset;
                return true;
            } else if (offsets[i] != selectedIndices[i]) {
                offsets[i] = selectedIndices[i];
                return true;
            }
        }

        return false;
    }

    public int getSelectedIndex(int i) {
        return selectedIndices[i];
    }

    /**
     * Without animation the offset jumps as well; with it only the target changes and onDraw eases
     * toward it. onSelectionChanged is not called.
     */
    @Override
    public void setSelectedIndex(int i, int index, boolean animation) {
        selectedIndices[i] = index;
        if(!animation){
            offsets[i] = index;
        }
        postInvalidate();
    }

    /**
     * selectedItems needs an entry for each wheel. With offset false each wheel starts at its
     * selection; with true offsets stay at 0, so drawing eases from the first item to the
     * selection.
     */
    @Override
    public void setData(T[][] data, String[] labels, int[] selectedItems, boolean offset) {
        super.setData(data, labels, selectedItems, offset);
        selectedIndices = selectedItems;
        offsets = new float[selectedItems.length];
        itemScales = new float[data.length][];
        for (int i = 0; i < data.length; i++) {
            itemScales[i] = new float[data[i].length];
        }

        if (!offset) {
            for (int i = 0; i < data.length; i++) {
                offsets[i] = selectedItems[i];
            }
        }
        postInvalidate();
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The larger of half the height and the widest text, less dimensions[4]; items lie
        // itemWidth plus a gap apart.
        itemWidth = Math.max(canvas.getHeight() / 2, TextUtils.maxTextWidth(data, this.labelPaint)) - dimensions[4];
        // Bands share the height equally; integer division leaves any remainder unpainted at the
        // bottom.
        final int rowH = canvas.getHeight() / data.length;
        boolean animate = false;
        for (int i = 0; i < data.length; i++) {
            String label = labels[i];
            // drawColumn uses this alternating paint only in mode 1; other modes paint every band
            // with evenPaint.
            Paint rowPaint = ((i % 2) == 0) ? evenPaint : oddPaint;
            if (drawColumn(canvas, i, label, rowPaint, itemWidth, i * rowH, (i + 1) * rowH)) {
                animate = true;
            }
        }
        // Reposting while either flag is set keeps frames coming until one full frame reports no
        // movement.
        if (animating || animate) {
            postInvalidate();
        }
        animating = animate;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * Width is taken as offered; height is the exact size when required, otherwise 56 dp per
     * wheel, so three wheels at density 2 measure 336 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, final int heightMeasureSpec) {
        int iWidth = MeasureSpec.getSize(widthMeasureSpec);
        int iHeight = (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) ? MeasureSpec.getSize(heightMeasureSpec) : data.length * DensityUtils.dpToPx(56);

        setMeasuredDimension(iWidth, iHeight);
    }

    /**
     * col is the band under the gesture's start. GestureDetector gives distanceX as previous minus
     * current, so dragging left raises the offset and brings later items to the centre.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        int col = (int) (e1.getY() / (getHeight() / data.length));
        Float item = offsets[col] + distanceX / (itemWidth + dimensions[2]);
        // When the wheel is wider than the view its position wraps, with length and width both the
        // item count, so wrapToRange never returns null here. Otherwise a position past the first
        // or last item drops the scroll step.
        if ((itemWidth + dimensions[2]) * data[col].length > getWidth()) {
            item = NumberUtils.wrapToRange(item, data[col].length, data[col].length);
        } else if (!(item >= 0) || !(item <= data[col].length - 1)) {
            item = null;
        }
        // A wrapped position from length - 0.5 up rounds to item 0, so it is taken from below 0.
        if (item != null && Math.round(item) == data[col].length) {
            item -= data[col].length;
        }
        // The offset follows the finger exactly, while the selection rounds to the nearest item.
        if (item != null) {
            offsets[col] = item;
            selectedIndices[col] = Math.round(item);
            scrolling = true;
            postInvalidate();
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    /**
     * Converts the tap's distance from centre into items: with offset 3, a tap one spacing right
     * of centre targets item 4.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        int col = (int) (e.getY() / (getHeight() / data.length));
        Float item = offsets[col] + (e.getX() - getWidth() / 2) / (itemWidth + dimensions[2]);
        if ((itemWidth + dimensions[2]) * data[col].length > getWidth()) {
            item = NumberUtils.wrapToRange(item, data[col].length, data[col].length);
        } else if (!(item >= 0) || !(item <= data[col].length - 1)) {
            item = null;
        }
        // A wrapped position from length - 0.5 up rounds to item 0, so it is taken from below 0.
        if (item != null && Math.round(item) == data[col].length) {
            item -= data[col].length;
        }
        // Tapping the item that is already selected does nothing.
        if (item != null && selectedIndices[col] != Math.round(item)) {
            selectedIndices[col] = Math.round(item);
            // The offset keeps the tapped item about where it was drawn; with scrolling cleared,
            // drawColumn then eases it to the centre.
            offsets[col] = selectedIndices[col] - (e.getX() - getWidth() / 2) / (itemWidth + dimensions[2]);
            scrolling = false;
            postInvalidate();
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            scrolling = false;
            onSelectionChanged(selectedIndices);
            postInvalidate();
        }
        return false;
    }
}
