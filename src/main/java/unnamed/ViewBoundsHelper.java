/*
 * Computes a view's on-screen rectangle, including transforms. The view's own rectangle goes
 * through its matrix and is offset by its position. Each View ancestor then removes its scroll,
 * applies its matrix and adds its offset. Finally the root's screen location is added and the
 * edges are rounded. A detached view leaves the bounds unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewBoundsHelper {
    protected static final void getBoundsOnScreen(View view, Rect bounds) {
        if (!ViewChecks.isAttachedToWindow(view)) {
            return;
        }
        RectF rect = new RectF();
        rect.set(0.0F, 0.0F, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(rect);
        rect.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while ((parent instanceof View)) {
            View v = (View) parent;
            rect.offset(-v.getScrollX(), -v.getScrollY());
            v.getMatrix().mapRect(rect);
            rect.offset(v.getLeft(), v.getTop());
            parent = v.getParent();
        }
        int[] location = new int[2];
        view.getRootView().getLocationOnScreen(location);
        rect.offset(location[0], location[1]);
        bounds.set(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
    }
}
