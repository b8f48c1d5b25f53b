// Stand-in for AndroidX core's LayoutInflaterCompat, whose name an app build shrinks to `e_2`; no
// registry serves it under that name. Only the member that this project calls.
package b.g.i;

import android.view.LayoutInflater;

public final class e_2 {

    /**
     * Installs the factory as the inflater's Factory2.
     */
    public static void a(LayoutInflater inflater, LayoutInflater.Factory2 factory) {
        inflater.setFactory2(factory);
    }
}
