/*
 * Forwards each interface call to the held activity a: menu invalidation, view lookup, and the
 * callbacks from d, aJ, M and Q. b reports true only when a window exists and already has a decor
 * view.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

final class cd extends ci implements yj, yk, dn, do_, anf, qr, qz, aqn, cy, acn {

    final ce a;

    @Override
    public final cev aJ() {
        return a.aJ();
    }

    @Override
    public final boolean b() {
        Window window = a.getWindow();
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final void c() {
        a.invalidateOptionsMenu();
    }

    @Override
    public final void d(cb fragment) {
        a.eQ(fragment);
    }

    @Override
    public final alw M() {
        return a.a;
    }

    @Override
    public final View a(int id) {
        return a.findViewById(id);
    }

    @Override
    public final aqm Q() {
        return a.Q();
    }

    public cd(ce activity) {
        // The activity is passed twice, along with a Handler bound to the constructing thread's
        // looper.
        super(activity, activity, new Handler());
        this.a = activity;
    }
}
