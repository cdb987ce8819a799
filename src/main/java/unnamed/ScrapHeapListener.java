package unnamed;

import android.view.View;
import android.widget.AbsListView;

/**
 * Recycler listener for placeholder views moved to the scrap heap.
 */
public final class ScrapHeapListener implements AbsListView.RecyclerListener {
    @Override
    public final void onMovedToScrapHeap(View view) {
        if (view instanceof PlaceholderView) {
            PlaceholderView placeholder = (PlaceholderView) view;
            throw null;
        }
    }
}
