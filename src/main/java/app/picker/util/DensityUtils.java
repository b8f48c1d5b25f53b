/*
 * Converts dp and sp values to pixels from the system display metrics, truncating toward zero in
 * the int cast.
 */
package app.picker.util;

import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPx(float dp) {
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int spToPx(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }
}
