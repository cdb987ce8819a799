package unnamed;

final class HelpBannerListener extends LayoutUtils {
    final FollowersFragment owner;

    /**
     * The empty banner appears only when the list really has no rows.
     */
    @Override
    public final void onShowEmpty() {
        if (this.owner.isListEmpty()) {
            this.owner.rootView.findViewById(R.id.banners_empty).setVisibility(0);
        }
    }

    @Override
    public final void onShowLoading() {
        // 8 is View.GONE, so the banner hides while loading and when content shows; 0 is
        // View.VISIBLE.
        this.owner.rootView.findViewById(R.id.banners_empty).setVisibility(8);
    }

    @Override
    public final void onShowContent() {
        this.owner.rootView.findViewById(R.id.banners_empty).setVisibility(8);
    }

    public HelpBannerListener(FollowersFragment followers) {
        super(null, null);
        this.owner = followers;
    }
}
