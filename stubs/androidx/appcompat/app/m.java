// Stand-in for AppCompat's activity delegate, whose name an app build shrinks to `m`; no registry
// serves AppCompat here. Only the members that this project calls.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class m {

    private final Activity activity;

    public m(Activity activity) {
        this.activity = activity;
    }

    /**
     * The Context that this delegate serves.
     */
    public Context l() {
        return activity;
    }

    /**
     * Creates the framework view for a plain widget name such as TextView; null for other names,
     * so that the inflater creates those itself.
     */
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        if (name.indexOf('.') >= 0) {
            return null;
        }
        try {
            return (View) Class.forName("android.widget." + name)
                    .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
