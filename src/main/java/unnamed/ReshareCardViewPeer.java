package unnamed;

/**
 * The peer of a reshare card view: what the view's component hands it when the view first asks
 * (ViewPeerModule.reshareCardViewPeer), kept for the view's binding code.
 */
public final class ReshareCardViewPeer {
    public final ReshareCardView view;
    public final ViewRecycler intentLauncher;

    public ReshareCardViewPeer(ReshareCardView view, ViewRecycler intentLauncher) {
        this.view = view;
        this.intentLauncher = intentLauncher;
    }
}
