package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/** Steps a list of pages (pager, laid out by a LinearLayoutManager) back and forth. */
public final class PageNavigator {
    public final RecyclerView pager;

    public PageNavigator(RecyclerView pager) {
        this.pager = pager;
    }

    public LinearLayoutManager getLayoutManager() {
        return (LinearLayoutManager) pager.getLayoutManager();
    }

    /** Brings the page at the position into view. */
    public void showPage(int position) {
        pager.scrollToPosition(position);
    }
}
