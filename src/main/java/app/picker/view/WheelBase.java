/*
 * Base of the picker views: it holds the paints, colours, pixel sizes, data and labels that
 * subclasses draw with, and it answers the PickerTheme getters and setters from them. Each colour
 * setter stores the value in a field or a paint and calls postInvalidate, so the next frame uses
 * it. The selected and unselected text colours stay plain ints here. The selection and background
 * colours live in paints. setData stores the arrays, and choosing a selection is left to the
 * subclass's setSelectedIndex.
 */
package app.picker.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.picker.theme.PickerTheme;
import app.picker.util.DensityUtils;

/**
 * Holds what every picker draws with: the paints, colours and sizes, the wheels' data and labels,
 * and the theme that sets those colours.
 */
public abstract class WheelBase<T> extends View implements PickerTheme {

    /**
     * Items are drawn at their centre x.
     */
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Fill for the selection shape; setSelectionColor keeps it equal to primaryColor.
     */
    protected final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Primary background and the colour getBackgroundColor reports; it is white until
     * setPrimaryBackgroundColor changes it.
     */
    protected final Paint evenPaint = new Paint();

    protected final Paint oddPaint = new Paint();

    protected int primaryColor = 0xFF3F51B5;

    protected int secondaryColor = 0xFF9FA8DA;

    protected int selectedColor = Color.WHITE;

    protected int unselectedColor = 0xFF212121;

    /**
     * 0 draws a circle behind the selected item, 1 a bar.
     */
    protected int mode = 0;

    /**
     * Pixel sizes: [0] the text size; [1] and [2] the gap between items; [3] the circle's inset;
     * [4] what the item spacing loses; [5] the label margin.
     */
    protected final int[] dimensions;

    protected T[][] data;

    protected String[] labels;

    public WheelBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dimensions[1] and [2] share this one 8dp value.
        int gap = DensityUtils.dpToPx(8);
        dimensions = new int[]{DensityUtils.spToPx(16), gap, gap, DensityUtils.dpToPx(4),
                DensityUtils.dpToPx(16), DensityUtils.dpToPx(16)};
        // Both text sizes are copied from dimensions[0] once, so changing that entry later resizes
        // neither paint.
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dimensions[0]);
        labelPaint.setTextSize(dimensions[0]);
        labelPaint.setColor(0xFF757575);
        shapePaint.setColor(primaryColor);
        evenPaint.setColor(Color.WHITE);
        oddPaint.setColor(0xFFEEEEEE);
    }

    abstract Class getClassType();

    public abstract void setSelectedIndex(int i, int index, boolean animation);

    /**
     * The short form always animates.
     */
    public void setSelectedIndex(int i, int index) {
        setSelectedIndex(i, index, true);
    }

    public void setData(T[][] data, String[] labels, int[] selectedItems) {
        setData(data, labels, selectedItems, false);
    }

    /**
     * The arrays are kept as given, not copied.
     */
    public void setData(T[][] data, String[] labels, int[] selectedItems, boolean offset) {
        this.data = data;
        this.labels = labels;
    }

    @Override
    public int getPrimaryTextColor() {
        return unselectedColor;
    }

    @Override
    public void setPrimaryTextColor(int color) {
        unselectedColor = color;
        // postInvalidate rather than invalidate, so these setters may be called off the UI thread.
        postInvalidate();
    }

    @Override
    public int getSelectionColor() {
        return primaryColor;
    }

    @Override
    public void setSelectionColor(int color) {
        primaryColor = color;
        shapePaint.setColor(color);
        postInvalidate();
    }

    @Override
    public int getBackgroundColor() {
        return evenPaint.getColor();
    }

    @Override
    public void setPrimaryBackgroundColor(int color) {
        // Only the even paint changes; the odd one has its own setter.
        evenPaint.setColor(color);
        postInvalidate();
    }

    @Override
    public void setSecondaryBackgroundColor(int color) {
        oddPaint.setColor(color);
        postInvalidate();
    }

    @Override
    public void setSecondaryTextColor(int color) {
        labelPaint.setColor(color);
        postInvalidate();
    }

    @Override
    public void setSelectionTextColor(int color) {
        selectedColor = color;
        postInvalidate();
    }
}
