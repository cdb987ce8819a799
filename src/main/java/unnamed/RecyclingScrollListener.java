package unnamed;

import com.google.android.libraries.social.ui.views.RecyclingViewGroup;

/** Has the binder collect the suggestions of the strip's items each time the strip stops moving. */
final class RecyclingScrollListener implements RecyclingViewGroup.ScrollListener {
    private final ScrollSuggestionBinder binder;

    RecyclingScrollListener(ScrollSuggestionBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onScrollStateChanged(RecyclingViewGroup view, int scrollState) {
        if (scrollState == 0) {
            binder.collectFromChildren(view);
        }
    }

    @Override
    public void onScrolled(RecyclingViewGroup view, int delta) {
    }
}
