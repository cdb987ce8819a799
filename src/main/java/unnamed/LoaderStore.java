package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Gives a fragment's pager the adapter that it shows: the pages of the screen's own adapter, as
 * that adapter makes them.
 */
public final class LoaderStore {
    public PagerAdapter createAdapter(PagerAdapter adapter) {
        return adapter;
    }
}
