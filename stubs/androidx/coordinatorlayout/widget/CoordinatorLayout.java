// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (not fetched): a framework
// FrameLayout; Behavior is the base of the behaviours (bottom sheet, app bar) that drive one of
// its children.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Tells the behaviours of the children that depend on others that those moved or changed
     * (type 0: before a draw). The behaviours of this stand-in depend on no other child, so
     * there is none to tell.
     */
    public final void onChildViewsChanged(int type) {
    }

    /** Drives one child view of a CoordinatorLayout. */
    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }
    }
}
