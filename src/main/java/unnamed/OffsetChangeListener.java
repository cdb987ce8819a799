package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar offset listener; mode picks the owner. Mode 1: a FragmentRefreshController, which
 * notes whether the app bar is scrolled away from fully expanded, so that a pull-to-refresh
 * only starts with the bar expanded.
 */
public final class OffsetChangeListener implements AppBarLayout.OnOffsetChangedListener {
    private final Object owner;
    private final int mode;

    public OffsetChangeListener(FragmentRefreshController owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        switch (this.mode) {
            default:
                // 0 is expanded; anything else means the bar is (partly) scrolled off.
                ((FragmentRefreshController) this.owner).isRefreshing = verticalOffset != 0;
                return;
        }
    }
}
