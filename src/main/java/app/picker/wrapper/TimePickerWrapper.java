/*
 * Wraps a new TimePicker in a BaseDialogView; the second constructor also presets its hour of day
 * and minute through setTime.
 */
package app.picker.wrapper;

import android.content.Context;

import app.picker.view.TimePicker;

public class TimePickerWrapper extends BaseDialogView<TimePicker> {

    public TimePickerWrapper(Context context) {
        super(context, new TimePicker(context));
    }

    public TimePickerWrapper(Context context, int hour, int minute) {
        super(context, new TimePicker(context));
        getPicker().setTime(hour, minute);
    }
}
