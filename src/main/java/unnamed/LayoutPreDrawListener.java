/*
 * One pre-draw listener class serves two targets, selected by mode. Mode 0 sets the height of a
 * ComposeLayoutHelper's recyclingView once and then unregisters itself. Any other mode tells a
 * CoordinatorLayout on each pre-draw that its children changed. Both branches return true, so the
 * draw goes ahead.
 */
package unnamed;

import android.content.res.Resources;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LayoutPreDrawListener
        implements ViewTreeObserver.OnPreDrawListener {
    
    /**
     * Must match the target's type: 0 for a ComposeLayoutHelper and anything else for a
     * CoordinatorLayout. A mismatch throws ClassCastException in onPreDraw.
     */
    private final int mode;
    final Object target;

    @Override
    public final boolean onPreDraw() {
        switch (mode) {
            case 0: {
                ComposeLayoutHelper helper = (ComposeLayoutHelper) target;
                // Unregistering first makes this sizing run only on the first pre-draw.
                helper.recyclingView.getViewTreeObserver().removeOnPreDrawListener(this);
                WindowManager wm = helper.fragment.requireActivity().getWindowManager();
                Resources res = helper.fragment.getResources();
                int size = helper.mediaSelection.getCount();
                // The height comes from computeWidth, told whether more than one item is selected.
                // The width is MATCH_PARENT (-1).
                int h = ComposeLayoutHelper.computeWidth(wm, res, size > 1);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, h);
                ((ComposeLayoutHelper) target).recyclingView.setLayoutParams(lp);
                return true;
            }
            default: {
                ((CoordinatorLayout) target).onChildViewsChanged(0);
                return true;
            }
        }
    }

    public LayoutPreDrawListener(CoordinatorLayout layout, int mode) {
        this.mode = mode;
        target = layout;
    }

    public LayoutPreDrawListener(ComposeLayoutHelper helper, int mode) {
        this.mode = mode;
        target = helper;
    }
}
