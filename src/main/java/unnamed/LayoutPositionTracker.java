package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Scrolls a list laid out by a LinearLayoutManager back to its first item. */
public class LayoutPositionTracker {
    private final LinearLayoutManager layoutManager;

    public LayoutPositionTracker(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void scrollToTop() {
        View first = layoutManager.getChildAt(0);
        if (first != null && first.getParent() instanceof RecyclerView) {
            ((RecyclerView) first.getParent()).scrollToPosition(0);
        }
    }
}
