/*
 * Switches the collapsing header's toolbar between two looks as the app bar scrolls. When fully
 * collapsed it shows the peer's title with one pair of navigation and overflow icons; at any other
 * offset the title is cleared and a second pair is used. peer.title is read on every offset
 * change.
 */
package unnamed;

import android.support.v7.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final SquareStreamFragmentPeer peer;
    public final CollapsingToolbarLayout toolbarLayout;
    public final Toolbar toolbar;
    public final ContainerActivity toolbarProvider;

    public ToolbarOffsetListener(SquareStreamFragmentPeer peer,
                          CollapsingToolbarLayout toolbarLayout,
                          Toolbar toolbar,
                          ContainerActivity toolbarProvider) {
        this.peer = peer;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.toolbarProvider = toolbarProvider;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        SquareStreamFragmentPeer peer = this.peer;
        CollapsingToolbarLayout toolbarLayout = this.toolbarLayout;
        Toolbar toolbar = this.toolbar;
        ContainerActivity activity = toolbarProvider;

        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // The offset is negative while scrolling up, hence abs. A zero scroll range never counts
        // as collapsed. Example: with range 300, an offset of -300 is collapsed, while -299 is
        // expanded.
        if (totalScrollRange > 0 && Math.abs(offset) >= totalScrollRange) {
            // Collapsed
            toolbarLayout.setTitle(peer.title);
            toolbar.setNavigationIcon(2131231767);
            toolbar.setOverflowIcon(DrawableLoader.getDrawable(activity, 2131231983));
        } else {
            // A null title leaves the expanded header's own title area showing instead of the
            // toolbar's.
            toolbarLayout.setTitle(null);
            toolbar.setNavigationIcon(2131231819);
            toolbar.setOverflowIcon(DrawableLoader.getDrawable(activity, 2131231984));
        }
    }
}
