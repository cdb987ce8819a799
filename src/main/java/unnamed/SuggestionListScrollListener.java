package unnamed;

import android.widget.AbsListView;

/** Has the binder collect the suggestions of the list's rows each time the list stops scrolling. */
final class SuggestionListScrollListener implements AbsListView.OnScrollListener {
    private final ScrollSuggestionBinder binder;

    SuggestionListScrollListener(ScrollSuggestionBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            binder.collectFromChildren(view);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
