/*
 * Checks TimePicker by laying out a 320px-wide picker, feeding it MotionEvents and recording what
 * it draws. RecordingCanvas keeps each text, circle and rect call with its position and paint
 * colour. find returns the first such call on a wheel by cutting y into three equal rows, and
 * settle draws many frames first so animated positions come to rest. The listener appends each
 * picked time to heard, and lastHeard reads the newest one.
 */
package app.picker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import app.picker.theme.PickerTheme;

// Native graphics, so that a Paint's alpha follows its colour as on a device.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class TimePickerTest {

    /** A text, "circle" or "rect" drawn at x, y in the paint's colour of that moment. */
    record Drawn(String what, float x, float y, int color) {
    }

    /**
     * Each instance draws the view once, into a bitmap of the view's own size, as soon as it is
     * built.
     */
    static class RecordingCanvas extends Canvas {
        final List<Drawn> drawn = new ArrayList<>();

        RecordingCanvas(View view) {
            // The view must be laid out, because createBitmap throws for a width or height of 0.
            super(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
            view.draw(this);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            drawn.add(new Drawn(text, x, y, color(paint)));
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            drawn.add(new Drawn("circle", cx, cy, color(paint)));
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            drawn.add(new Drawn("rect", left, top, color(paint)));
        }

        private static int color(Paint paint) {
            // Alpha comes from getAlpha and RGB from the colour; for example, alpha 0x80 on colour
            // 0xFF303030 gives 0x80303030.
            return paint.getAlpha() << 24 | paint.getColor() & 0xFFFFFF;
        }

        /** What was drawn as `what` on wheel `row` of three. */
        Drawn find(String what, int row) {
            for (Drawn d : drawn) {
                // The row is y divided by a third of the canvas height, with that third rounded
                // down: at height 168, a y of 80 gives 80 / 56, so row 1.
                if (d.what().equals(what) && (int) (d.y() / (getHeight() / 3)) == row) {
                    return d;
                }
            }
            // Fails the test instead of returning null.
            throw new AssertionError(what + " not drawn on wheel " + row);
        }
    }

    private Activity activity;

    /**
     * The list grows across a test, because every picker built by picker() adds to it.
     */
    private final List<Integer> heard = new ArrayList<>();

    @Before
    public void setUp() {
        // A plain Activity is enough as Context; the pickers here are measured by hand and never
        // added to its window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A 12-hour picker 320px wide, laid out, telling `heard` each time as minutes of the day. */
    private TimePicker picker() {
        TimePicker picker = new TimePicker(activity);
        // Exact width and unspecified height, so the measured height is the picker's own, as the
        // first test checks.
        picker.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        picker.layout(0, 0, picker.getMeasuredWidth(), picker.getMeasuredHeight());
        // hourOfDay * 60 + minute, so 9:32 becomes 572.
        picker.setListener((hourOfDay, minute) -> heard.add(hourOfDay * 60 + minute));
        return picker;
    }

    /** Draws until the wheels have eased onto their selections. */
    private static RecordingCanvas settle(View picker) {
        for (int i = 0; i < 100; i++) {
            // Each of these frames is thrown away; only the frame after them is returned.
            new RecordingCanvas(picker);
        }
        return new RecordingCanvas(picker);
    }

    public static void touch(View view, int action, float x, float y) {
        // Every event carries time 0, so no time passes between them.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public static void drag(View view, float x, float y, float dx) {
        // The whole dx arrives in one move, and the release happens at the moved point.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x + dx, y);
        touch(view, MotionEvent.ACTION_UP, x + dx, y);
    }

    private int lastHeard() {
        // Throws IndexOutOfBoundsException when nothing has been heard yet.
        return heard.get(heard.size() - 1);
    }

    @Test
    public void showsLabelledWheelsOnTheCurrentTime() {
        // Saved so that the finally block can restore it for later tests.
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now between 00:00 and 00:59.
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Local time then trails UTC by its current hour; for example, 14:20 UTC under GMT-14 is
        // 00:20.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-" + utcHour));
        try {
            TimePicker picker = picker();
            // Three wheel rows, each 56dp cut down to whole pixels.
            assertEquals(3 * (int) (56 * Resources.getSystem().getDisplayMetrics().density), picker.getMeasuredHeight());
            // On the 12-hour wheel, hour 0 is shown at index 11.
            assertEquals(11, picker.getSelectedIndex(0));
            assertEquals(0, picker.getHourOfDay());
            assertEquals(Calendar.getInstance().get(Calendar.MINUTE), picker.getMinute());
            RecordingCanvas canvas = settle(picker);
            canvas.find("Hours", 0);
            canvas.find("Minutes", 1);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void dragPicksOnReleaseAndStaysWithinTheWheel() {
        TimePicker picker = picker();
        picker.setTime(9, 30);
        RecordingCanvas canvas = settle(picker);
        Drawn at30 = canvas.find("30", 1);
        // One item's x step on the minute wheel, measured from the drawing rather than computed
        // from the dimensions.
        float spacing = canvas.find("31", 1).x() - at30.x();
        // Dragging left by two steps brings 32 to where 30 was, and the listener hears 572 on
        // release.
        drag(picker, at30.x(), at30.y(), -2 * spacing);
        assertEquals(9 * 60 + 32, lastHeard());

        // A small drag to the right from minute 0 wraps to just below 60, which is still 0.
        picker.setTime(9, 0);
        Drawn at0 = settle(picker).find("0", 1);
        drag(picker, at0.x(), at0.y(), spacing / 4);
        // 540 is 9:00, with the hour untouched.
        assertEquals(9 * 60, lastHeard());
        assertEquals(0, picker.getSelectedIndex(1));
    }

    @Test
    public void tapPicksTheTappedItemAndStaysWithinTheWheel() {
        TimePicker picker = picker();
        picker.setTime(3, 0);
        RecordingCanvas canvas = settle(picker);
        Drawn four = canvas.find("4", 0);
        // A down and an up on the item "4" with no move between them picks it: 240 is 4:00.
        touch(picker, MotionEvent.ACTION_DOWN, four.x(), four.y());
        touch(picker, MotionEvent.ACTION_UP, four.x(), four.y());
        assertEquals(4 * 60, lastHeard());

        // A tap just left of minute 0 lands just below 60, which is still 0.
        Drawn at0 = canvas.find("0", 1);
        // A quarter step left of "0", using the gap between "0" and "1".
        float x = at0.x() - (canvas.find("1", 1).x() - at0.x()) / 4;
        touch(picker, MotionEvent.ACTION_DOWN, x, at0.y());
        touch(picker, MotionEvent.ACTION_UP, x, at0.y());
        // Still 240: the hour is unchanged and minute 0 stays selected.
        assertEquals(4 * 60, lastHeard());
        assertEquals(0, picker.getSelectedIndex(1));
    }

    @Test
    public void setTimeRoundTripsInBothModes() {
        for (String mode : new String[]{"12", "24"}) {
            // Written before each picker is built, so each mode gets its own new picker.
            Settings.System.putString(activity.getContentResolver(), Settings.System.TIME_12_24, mode);
            TimePicker picker = new TimePicker(activity);
            // 1440 pairs per mode, with the mode as the failure message.
            for (int hourOfDay = 0; hourOfDay < 24; hourOfDay++) {
                for (int minute = 0; minute < 60; minute++) {
                    picker.setTime(hourOfDay, minute);
                    assertEquals(mode, hourOfDay, picker.getHourOfDay());
                    assertEquals(mode, minute, picker.getMinute());
                }
            }
            // Hour 0 selects the last hour item, 12 or 24.
            picker.setTime(0, 0);
            assertEquals(mode, mode.equals("24") ? 23 : 11, picker.getSelectedIndex(0));
        }
    }

    @Test
    public void themeColoursAreTheOnesDrawn() {
        TimePicker picker = picker();
        PickerTheme theme = picker;
        theme.setPrimaryTextColor(0xFF101010);
        // The label colour, checked on "Hours".
        theme.setSecondaryTextColor(0xFF202020);
        theme.setSelectionColor(0xFF303030);
        theme.setSelectionTextColor(0xFF404040);
        // The secondary background is not set in this test.
        theme.setPrimaryBackgroundColor(0xFF505050);
        picker.setTime(3, 0);
        RecordingCanvas canvas = settle(picker);
        assertEquals(0xFF505050, canvas.find("rect", 0).color());
        assertEquals(0xFF202020, canvas.find("Hours", 0).color());
        // These three compare RGB only and ignore the alpha the item is drawn with.
        assertEquals(0x303030, canvas.find("circle", 0).color() & 0xFFFFFF);
        // "3" is the selected hour and "4" its unselected neighbour.
        assertEquals(0x404040, canvas.find("3", 0).color() & 0xFFFFFF);
        assertEquals(0x101010, canvas.find("4", 0).color() & 0xFFFFFF);
        assertEquals(0xFF101010, theme.getPrimaryTextColor());
        assertEquals(0xFF303030, theme.getSelectionColor());
        assertEquals(0xFF505050, theme.getBackgroundColor());
    }

    @Test
    public void textFadesInFromTheLabel() {
        TimePicker picker = picker();
        picker.setTime(6, 0);
        RecordingCanvas canvas = settle(picker);
        Drawn six = canvas.find("6", 0);
        float spacing = canvas.find("7", 0).x() - six.x();
        // Held down until the final release, so all the moves form one drag.
        touch(picker, MotionEvent.ACTION_DOWN, six.x(), six.y());
        // Slide the hour items right across one spacing; note each unselected item's x and alpha.
        List<float[]> faded = new ArrayList<>();
        for (int dx = 20; dx < 20 + spacing; dx += 2) {
            // Each 2px move is drawn at once, giving one sample of every item per step.
            touch(picker, MotionEvent.ACTION_MOVE, six.x() + dx, six.y());
            for (Drawn d : new RecordingCanvas(picker).drawn) {
                // Keeps hour numbers on row 0 that lie left of the centre item's left half-step;
                // 160 is half of the 320px width.
                if (d.what().matches("\\d+") && d.y() < picker.getHeight() / 3 && d.x() < 160 - spacing / 2) {
                    faded.add(new float[]{d.x(), Color.alpha(d.color())});
                }
            }
        }
        touch(picker, MotionEvent.ACTION_UP, six.x() + 20 + spacing, six.y());
        // After sorting by x, alpha must not drop from left to right, so items nearer the left
        // edge are never more opaque than items further in.
        faded.sort((a, b) -> Float.compare(a[0], b[0]));
        for (int i = 1; i < faded.size(); i++) {
            assertTrue(Arrays.toString(faded.get(i)), faded.get(i)[1] >= faded.get(i - 1)[1]);
        }
    }
}
