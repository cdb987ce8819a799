package unnamed;

/**
 * The peer of a collection card view: what the view's component hands it when the view first asks
 * (ViewPeerModule.collectionCardViewPeer), kept for the view's binding code.
 */
public final class CollectionCardViewPeer {
    public final CollectionCardView view;
    public final ViewRecycler intentLauncher;

    public CollectionCardViewPeer(CollectionCardView view, ViewRecycler intentLauncher) {
        this.view = view;
        this.intentLauncher = intentLauncher;
    }
}
