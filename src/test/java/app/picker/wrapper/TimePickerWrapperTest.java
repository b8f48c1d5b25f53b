/*
 * Sets a TimePickerWrapper preset to 15:30 as an Activity's content, once under each 12/24-hour
 * setting. It checks that the picker is the wrapper's child, that it is laid out, and that it
 * reports 15:30 in both settings.
 */
package app.picker.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.picker.view.TimePicker;

@RunWith(RobolectricTestRunner.class)
public class TimePickerWrapperTest {

    @Test
    public void holdsThePresetPickerAsContent() {
        for (String mode : new String[]{"12", "24"}) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // Written before the wrapper is built, so the wrapper and its picker are created after
            // the setting.
            Settings.System.putString(activity.getContentResolver(), Settings.System.TIME_12_24, mode);
            TimePickerWrapper wrapper = new TimePickerWrapper(activity, 15, 30);
            activity.setContentView(wrapper);
            // Runs pending main-looper work, so layout is done before the size check.
            shadowOf(Looper.getMainLooper()).idle();
            TimePicker picker = wrapper.getPicker();
            assertSame(wrapper, picker.getParent());
            assertTrue(picker.isShown() && picker.getHeight() > 0);
            // 15 must come back unchanged in the 12-hour setting too.
            assertEquals(mode, 15, picker.getHourOfDay());
            assertEquals(mode, 30, picker.getMinute());
        }
    }
}
