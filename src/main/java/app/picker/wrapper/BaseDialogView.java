package app.picker.wrapper;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout whose one child is the picker, so that it can be a dialog's or an Activity's content as
 * it is.
 */
public abstract class BaseDialogView<T extends View> extends FrameLayout {

    private final T picker;

    public BaseDialogView(Context context, T picker) {
        super(context);
        this.picker = picker;
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public T getPicker() {
        return picker;
    }
}
