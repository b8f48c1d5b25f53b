/*
 * Makes views for a LayoutInflater through the delegate's createView. Both entry points end in the
 * four-argument one, and a null result lets the inflater create the view itself.
 */
package app.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.m;

/**
 * The app's view factory: the AppCompat delegate creates each view in the Context it serves.
 */
public class AppCompatInflaterFactory implements LayoutInflater.Factory2 {

    private final m delegate;

    private final Context context;

    public AppCompatInflaterFactory(m delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The stored Context is passed on, not the Context the inflater hands in.
        return delegate.createView(parent, name, this.context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // A null parent, since this form of the call has none.
        return onCreateView(null, name, context, attrs);
    }
}
