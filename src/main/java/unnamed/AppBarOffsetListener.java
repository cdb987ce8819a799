/*
 * Swaps the collapsing toolbar's title as the app bar scrolls: the title is set to the target's
 * text once the bar has scrolled by its full range, and cleared otherwise. One listener class
 * serves two kinds of target, and the mode passed to the constructor picks which target type and
 * which field is read.
 */
package unnamed;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Held as Object because the mode decides whether it is cast to ProfileStreamPeer or to
     * CollexionStreamFragmentPeer.
     */
    public final Object target;
    private final int mode;
    public final CollapsingToolbarLayout toolbarLayout;

    // Shows the title only once the app bar is fully collapsed.
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Mode 0 expects a ProfileStreamPeer target and reads its displayName; any other mode
        // expects a CollexionStreamFragmentPeer and reads its title.
        switch (this.mode) {
            case 0: {
                ProfileStreamPeer profileStreamPeer = (ProfileStreamPeer) this.target;
                CollapsingToolbarLayout toolbarLayout = this.toolbarLayout;
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // With a total range of 300, an offset of -300 sets the title and -299 clears it;
                // a range of 0 always clears it.
                if (totalScrollRange > 0) {
                    if (Math.abs(verticalOffset) >= totalScrollRange) {
                        toolbarLayout.setTitle(profileStreamPeer.displayName);
                        return;
                    }
                }
                toolbarLayout.setTitle(null);
                return;
            }
            default: {
                CollexionStreamFragmentPeer collexionPeer = (CollexionStreamFragmentPeer) this.target;
                CollapsingToolbarLayout toolbarLayout = this.toolbarLayout;
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                if (totalScrollRange > 0) {
                    if (Math.abs(verticalOffset) >= totalScrollRange) {
                        toolbarLayout.setTitle(collexionPeer.title);
                        return;
                    }
                }
                toolbarLayout.setTitle(null);
                return;
            }
        }
    }

    public AppBarOffsetListener(ProfileStreamPeer profileStreamPeer, CollapsingToolbarLayout collapsingToolbarLayout, int i) {
        this.mode = i;
        this.target = profileStreamPeer;
        this.toolbarLayout = collapsingToolbarLayout;
    }

    public AppBarOffsetListener(CollexionStreamFragmentPeer collexionStreamFragmentPeer, CollapsingToolbarLayout collapsingToolbarLayout, int i) {
        this.mode = i;
        this.target = collexionStreamFragmentPeer;
        this.toolbarLayout = collapsingToolbarLayout;
    }
}
