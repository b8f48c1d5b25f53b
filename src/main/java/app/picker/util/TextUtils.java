/*
 * Measures text width from a Paint's tight glyph bounds, and finds the widest entry across arrays
 * that may nest, recursing into Object[] elements.
 */
package app.picker.util;

import android.graphics.Paint;
import android.graphics.Rect;

public class TextUtils {

    public static int measureTextWidth(String text, Paint p) {
        Rect bounds = new Rect();
        p.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    public static int maxTextWidth(Object[] strings, Paint p) {
        // An empty array yields 0.
        int max = 0;
        for (Object string : strings) {
            int w;
            if (string instanceof Object[]) {
                w = maxTextWidth((Object[]) string, p);
            } else {
                // Non-array elements are measured through toString, so a null element throws.
                w = measureTextWidth(string.toString(), p);
            }
            if (w > max) {
                max = w;
            }
        }
        return max;
    }


}
