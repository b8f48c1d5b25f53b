/*
 * Supplies index arithmetic for the wheels: wrapping a position back into a visible span, and
 * building inclusive integer ranges.
 */
package app.picker.util;

public class NumberUtils {


    /**
     * Negative input is shifted up by one length and input past width is reduced modulo length; a
     * result still past width gives null. Example: item -3, length 10, width 8 gives 7.
     */
    public static Float wrapToRange(float item, int length, int width) {

        if (item < 0) {
            Float remainder = (item % length) + length;
            if (remainder <= width) {
                return remainder;
            } else {
                return null;
            }

        } else if (item > width) {
            Float remainder = item % length;
            if (remainder <= width) {
                return remainder;
            } else {
                return null;
            }
        } else {
            return item;
        }

    }

    /**
     * Both ends are included, so (1, 12) gives the twelve values 1 through 12.
     */
    public static Integer[] rangeArray(int start, int end) {
        Integer[] r = new Integer[end - start + 1];
        for (int i = 0; i < r.length; i++)
            r[i] = i + start;
        return r;
    }

}
