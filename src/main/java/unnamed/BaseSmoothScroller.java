package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Scrolls a list smoothly until the target item is in view, then lines it up with the start or the
 * end of the list as the snap preference asks (-1 start, 1 end, 0 whichever is nearer).
 */
public abstract class BaseSmoothScroller extends RecyclerView.SmoothScroller {
    protected final Context context;

    public BaseSmoothScroller(Context context) {
        this.context = context;
    }

    /** The direction to scroll to reach the item at the position, or null if it is unknown. */
    public abstract PointF computeScrollVectorForPosition(int position);

    /** Where the target item ends up: by default the side that the scroll moves towards. */
    protected int getVerticalSnapPreference() {
        PointF vector = computeScrollVectorForPosition(targetPosition);
        return vector == null || vector.y == 0 ? 0 : vector.y > 0 ? 1 : -1;
    }

    @Override
    protected void start(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        View target = layoutManager.findViewByPosition(targetPosition);
        if (target == null) {
            recyclerView.scrollToPosition(targetPosition);
            return;
        }
        int top = recyclerView.getScrollY() + recyclerView.getPaddingTop();
        int bottom = recyclerView.getScrollY() + recyclerView.getHeight() - recyclerView.getPaddingBottom();
        int toStart = target.getTop() - top;
        int toEnd = target.getBottom() - bottom;
        int dy;
        switch (getVerticalSnapPreference()) {
            case -1:
                dy = toStart;
                break;
            case 1:
                dy = toEnd;
                break;
            default:
                dy = toStart < 0 ? toStart : toEnd > 0 ? toEnd : 0;
                break;
        }
        recyclerView.smoothScrollBy(0, dy);
    }
}
