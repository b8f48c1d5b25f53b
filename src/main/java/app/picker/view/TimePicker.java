/*
 * Builds a time picker from the device's 12/24-hour setting: wheels for hours and minutes, plus an
 * AM/PM wheel in 12-hour mode. Hour items start at 1, and getHourOfDay and setTime translate
 * between wheel indices and hour of day. onSelectionChanged forwards the translated hour and
 * minute to an optional listener on every touch release.
 */
package app.picker.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import app.resources.StringResources;
import app.picker.util.NumberUtils;

import java.util.Calendar;

public class TimePicker extends BasePicker<Object> {

    public interface TimeChangeListener {

        void onTimeChanged(int hourOfDay, int minute);
    }

    /**
     * When null, selection changes are not reported.
     */
    private TimeChangeListener listener;


    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Calendar c = Calendar.getInstance();
        // Index (hour + 23) mod n selects the item showing the current hour: 15:00 in 12-hour mode
        // gives index 2 (item 3) with PM, and midnight in 24-hour mode gives index 23 (item 24).
        // Three labels and selections are passed in both modes.
        setData(
                (DateFormat.is24HourFormat(context)) ?
                        new Integer[][]{
                                NumberUtils.rangeArray(1, 24),
                                NumberUtils.rangeArray(0, 59)
                        }
                        :
                        new Object[][]{
                                NumberUtils.rangeArray(1, 12),
                                NumberUtils.rangeArray(0, 59),
                                new String[]{"AM", "PM"}
                        },
                new String[]{
                        context.getString(StringResources.timedatepickers_hours),
                        context.getString(StringResources.timedatepickers_minutes),
                        ""
                },
                new int[]{
                        (c.get(Calendar.HOUR_OF_DAY) + 23) % ((DateFormat.is24HourFormat(context)) ? 24 : 12),
                        c.get(Calendar.MINUTE),
                        (c.get(Calendar.HOUR_OF_DAY) >= 12) ? 1 : 0
                });
    }

    @Override
    void onSelectionChanged(int[] selectedIndices) {
        if (listener != null) {
            listener.onTimeChanged(getHourOfDay(), getMinute());
        }
    }

    @Override
    Class getClassType() {
        return Object.class;
    }


    /**
     * 12-hour examples: 12 AM gives 0, 12 PM gives 12, 3 PM gives 15. In 24-hour mode the 24 item
     * gives 0, so both modes return 0..23.
     */
    public int getHourOfDay() {
        // Hour items start at 1, so the index plus one is the displayed hour.
        int hour = getSelectedIndex(0) + 1;
        if (!DateFormat.is24HourFormat(getContext())) {
            if (getSelectedIndex(2) == 0) {
                hour %= 12;
            } else {
                hour = hour % 12 + 12;
            }
        } else {
            hour %= 24;
        }
        return hour;
    }

    public int getMinute() {
        return getSelectedIndex(1);
    }


    /**
     * Inverse of getHourOfDay: hour 0 selects item 12 with AM, or item 24 in 24-hour mode; hour 15
     * selects index 2 with PM. The listener is not called from here.
     */
    public void setTime(int hourOfDay, int minute) {
        setSelectedIndex(1, minute);
        if (!DateFormat.is24HourFormat(getContext())) {
            setSelectedIndex(0, (hourOfDay + 11) % 12);
            setSelectedIndex(2, (hourOfDay >= 12) && (hourOfDay < 24) ? 1 : 0);
        } else {
            setSelectedIndex(0,  (hourOfDay + 23) % 24);
        }
        postInvalidate();
    }


    public void setListener(TimeChangeListener listener) {
        this.listener = listener;
    }

}
