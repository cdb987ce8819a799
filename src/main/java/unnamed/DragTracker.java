package unnamed;

import android.view.View;
import android.widget.OverScroller;

/**
 * Drags and settles a child of a layout (a drawer): its drag state (0 idle, 1 dragging, 2
 * settling), the width of the edge a drag starts from, and smooth slides of a child to a place.
 */
public final class DragTracker {
    public final int edgeSize;
    public int dragState;
    private final OverScroller scroller;
    private View settling;

    public DragTracker(View parent, int edgeSize) {
        this.edgeSize = edgeSize;
        this.scroller = new OverScroller(parent.getContext());
    }

    public void setDragState(int state) {
        dragState = state;
    }

    /** Slides the child so that its left top corner comes to (left, top). */
    public boolean smoothSlideViewTo(View child, int left, int top) {
        settling = child;
        int dx = left - child.getLeft();
        int dy = top - child.getTop();
        if (dx == 0 && dy == 0) {
            setDragState(0);
            return false;
        }
        scroller.startScroll(child.getLeft(), child.getTop(), dx, dy, 256);
        child.offsetLeftAndRight(dx);
        child.offsetTopAndBottom(dy);
        setDragState(2);
        return true;
    }
}
