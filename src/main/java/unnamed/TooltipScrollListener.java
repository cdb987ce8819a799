/*
 * Counts or re-stamps tracked tooltips as they scroll out of or back into view within a
 * RecyclerView. For each of the controller's visible tooltips that sits inside the scrolled
 * RecyclerView, it checks whether the view still intersects that RecyclerView and compares the
 * result with the view's inRecycler flag. It acts only when the two differ, then stores the new
 * state. Views outside this RecyclerView are left untouched.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewParent;

import java.util.Iterator;

final class TooltipScrollListener extends ScrollListener {
   final TooltipController manager;

   @Override
   public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Iterator iterator = manager.visibleTooltips.iterator();
        while (iterator.hasNext()) {
            TooltipView2 tooltipView2 = (TooltipView2) iterator.next();

            boolean isDescendant = false;

            if (tooltipView2 != null) {
                // Walks up the chain of parents. A tooltip inside another RecyclerView, or inside
                // none, never matches.
                for (ViewParent parent = tooltipView2.getParent(); parent != null; parent = parent.getParent()) {
                    if (parent == recyclerView) {
                        isDescendant = true;
                        break;
                    }
                }
            }

            boolean isInRecyclerForDescendantOfRecyclerView;
            if (isDescendant) {
                isInRecyclerForDescendantOfRecyclerView = ViewGeometry.intersects(tooltipView2, recyclerView);
            } else {
                isInRecyclerForDescendantOfRecyclerView = false;
            }

            if (isDescendant) {
                // Leaving the RecyclerView counts the tooltip through markShown, subject to the
                // 3-second rule, and drops its id. Re-entering starts a new on-screen interval.
                // Neither step changes visibleTooltips, so the iterator stays valid.
                if (tooltipView2.inRecycler && !isInRecyclerForDescendantOfRecyclerView) {
                    TooltipController tooltipController = manager;
                    tooltipController.markShown(tooltipView2);
                    manager.previousTooltips.remove(tooltipView2.model.id);
                } else if (!tooltipView2.inRecycler && isInRecyclerForDescendantOfRecyclerView) {
                    TooltipController.setShownTime(tooltipView2, manager.clock.wallTimeMillis());
                    manager.previousTooltips.add(tooltipView2.model.id);
                }
                tooltipView2.inRecycler = isInRecyclerForDescendantOfRecyclerView;
            }
        }
    }

    public TooltipScrollListener(TooltipController manager) {
        super();
        this.manager = manager;
    }
}
