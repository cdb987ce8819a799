/*
 * Callbacks for a delegate fp: a restores its view t to full alpha, passes null to O.ae and clears
 * O; b makes t visible and hands t's parent to adl.c when that parent is a View.
 */
package unnamed;

import android.view.View;

final class fa extends ael {
    final fp a;

    public fa(fp delegate) {
        super();
        this.a = delegate;
    }

    @Override
    public final void a(View view) {
        this.a.t.setAlpha(1.0f);
        this.a.O.ae(null);
        // Cleared after the call, so O is used at most once per a.
        this.a.O = null;
    }

    @Override
    public final void b() {
        this.a.t.setVisibility(0);
        View view = this.a.t;
        if ((view.getParent() instanceof View)) {
            adl.c((View) view.getParent());
        }
    }
}
