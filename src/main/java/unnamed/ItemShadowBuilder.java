/*
 * Drag shadow that draws the given view at its default size. The touch point is pinned to the
 * Point supplied by the caller instead of the view's centre.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;

final class ItemShadowBuilder extends View.DragShadowBuilder {
    final Point touchPoint;

    public ItemShadowBuilder(View view, Point point) {
        super(view);
        this.touchPoint = point;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint);
        outShadowTouchPoint.set(this.touchPoint.x, this.touchPoint.y);
    }
}
