/*
 * Starts ExampleActivity under Robolectric and drags the minute wheel of the picker it shows. It
 * then checks that the listener set in onCreate put the new time in the title as the hour, a colon
 * and a two-digit minute.
 */
package app.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.picker.view.TimePicker;
import app.picker.view.TimePickerTest;
import app.picker.wrapper.TimePickerWrapper;
import app.ui.ActivityExtensionsKt;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    @Test
    public void dragOnTheMinuteWheelPutsTheTimeInTheTitle() {
        // setup() carries the activity through create, start and resume into a visible window, so
        // the picker is laid out.
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        TimePicker picker = ((TimePickerWrapper) ActivityExtensionsKt.getContentView(activity)).getPicker();
        assertTrue(picker.isShown() && picker.getHeight() > 0);
        int minute = picker.getMinute();
        // The middle of the view lies on the minute wheel, the second one.
        TimePickerTest.drag(picker, 200, picker.getHeight() / 2f, -100);
        assertNotEquals(minute, picker.getMinute());
        // For example, 9 hours and 5 minutes must read "9:05".
        assertEquals(String.format("%d:%02d", picker.getHourOfDay(), picker.getMinute()), activity.getTitle().toString());
    }
}
