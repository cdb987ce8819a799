package unnamed;

import android.widget.AbsListView;

import com.google.android.apps.plus.service.ImageCache;

/** Holds back image loads while a list of tile details is flung, and lets them go after. */
public final class TileScrollListener implements AbsListView.OnScrollListener {

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        ImageCache cache = ImageCache.getInstance(view.getContext());
        if (scrollState == SCROLL_STATE_FLING) {
            cache.pause();
        } else {
            cache.resume();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }
}
