// Stand-in for androidx.fragment's SpecialEffectsController (AndroidX fragment internals, not
// fetched), as the minified callers in this package name it: the animations of the fragment views
// in a container.
package unnamed;

import android.view.ViewGroup;

public final class dt {
    private final ViewGroup container;

    private dt(ViewGroup container) {
        this.container = container;
    }

    /** The controller of the container's fragment views (the manager is not needed here). */
    public static dt b(ViewGroup container, android.support.v4.app.FragmentManager manager) {
        return new dt(container);
    }

    /** Ends at once every animation that the container's views are running. */
    public void c() {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).animate().cancel();
            container.getChildAt(i).clearAnimation();
        }
    }
}
