/*
 * Exercises the Activity extensions from ActivityExtensions.kt on a Robolectric Activity: the
 * content root lookup, the bar colours, the light-status-bar flag, the task description and the
 * inflater factory. Null receivers are passed where the functions accept them, to check that such
 * calls do nothing.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.m;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.inflater.AppCompatInflaterFactory;

@RunWith(RobolectricTestRunner.class)
public class ActivityExtensionsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void contentViewIsTheRootThatWasSet() {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // getContentView returns the first child of android.R.id.content, and setContentView put
        // the root there.
        assertSame(root, ActivityExtensionsKt.getContentView(activity));
    }

    @Test
    public void systemBarsTakeTheColours() {
        ActivityExtensionsKt.setStatusBarColor(activity, 0xFF112233);
        ActivityExtensionsKt.setNavigationBarColor(activity, 0xFF445566);
        // Must neither throw nor change the activity's navigation bar colour.
        ActivityExtensionsKt.setNavigationBarColor(null, 0xFF778899);
        assertEquals(0xFF112233, activity.getWindow().getStatusBarColor());
        assertEquals(0xFF445566, activity.getWindow().getNavigationBarColor());
    }

    @Test
    public void lightStatusBarTogglesOnlyItsFlag() {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(0x0100);
        ActivityExtensionsKt.setLightStatusBar(activity, true);
        assertEquals(0x2100, decor.getSystemUiVisibility());
        // A null receiver leaves the flags as they are.
        ActivityExtensionsKt.setLightStatusBar(null, false);
        ActivityExtensionsKt.setLightStatusBar(activity, false);
        assertEquals(0x0100, decor.getSystemUiVisibility());
    }

    @Test
    public void taskDescriptionTakesTitleIconAndOpaqueColour() {
        // The title is spannable, so the label check shows it is turned into plain text.
        activity.setTitle(new SpannableString("Picker"));
        // The alpha here is 0x80, and the stored primary colour comes back with alpha 0xFF.
        ActivityExtensionsKt.setTaskDescription(activity, 0x80336699);
        // Read by reflection from the Activity's own field.
        ActivityManager.TaskDescription description = ReflectionHelpers.getField(activity, "mTaskDescription");
        assertEquals("Picker", description.getLabel());
        // A description is set only when an icon bitmap was loaded.
        assertNotNull(description.getIcon());
        assertEquals(0xFF336699, description.getPrimaryColor());
    }

    @Test
    public void appFactoryCreatesViewsThroughTheDelegate() {
        // A clone, so the activity's own inflater gets no factory; an inflater accepts setFactory2
        // only once.
        LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
        ActivityExtensionsKt.setLayoutInflaterFactory(new m(activity), inflater);
        assertTrue(inflater.getFactory2() instanceof AppCompatInflaterFactory);
        // Null parent and attrs; the delegate builds android.widget.TextView by reflection.
        assertTrue(inflater.getFactory2().onCreateView(null, "TextView", activity, null) instanceof TextView);
    }
}
