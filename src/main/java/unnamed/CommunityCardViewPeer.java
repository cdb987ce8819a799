package unnamed;

/**
 * The peer of a community card view: what the view's component hands it when the view first asks
 * (ViewPeerModule.communityCardViewPeer), kept for the view's binding code.
 */
public final class CommunityCardViewPeer {
    public final CommunityCardView view;
    public final ViewRecycler intentLauncher;
    public final MediaViewBinder databaseHelper;
    public final WrappedContext viewContext;

    public CommunityCardViewPeer(CommunityCardView view, ViewRecycler intentLauncher, MediaViewBinder databaseHelper, WrappedContext viewContext) {
        this.view = view;
        this.intentLauncher = intentLauncher;
        this.databaseHelper = databaseHelper;
        this.viewContext = viewContext;
    }
}
