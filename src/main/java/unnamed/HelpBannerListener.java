/*
 * Reacts to status changes of the followers list: the banners_empty view is shown on an empty
 * state only when the list really has no items, and it is hidden during loading and when content
 * appears.
 */
package unnamed;

import android.view.View;

final class HelpBannerListener extends LayoutUtils {
    final FollowersFragment owner;

    @Override
    public final void onShowEmpty() {
        if (this.owner.isListEmpty()) {
            this.owner.rootView.findViewById(R.id.banners_empty).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onShowLoading() {
        // The banner hides while loading and when content shows.
        this.owner.rootView.findViewById(R.id.banners_empty).setVisibility(View.GONE);
    }

    @Override
    public final void onShowContent() {
        this.owner.rootView.findViewById(R.id.banners_empty).setVisibility(View.GONE);
    }

    public HelpBannerListener(FollowersFragment followers) {
        // The superclass is given nulls because this listener only overrides the status hooks and
        // needs nothing else from it.
        super(null, null);
        this.owner = followers;
    }
}
