package unnamed;

/**
 * The peer of a reaction bar view: what the view's component hands it when the view first asks
 * (ViewPeerModule.reactionBarViewPeer), kept for the view's binding code.
 */
public final class ReactionBarViewPeer {
    public final ReactionBarView view;

    public ReactionBarViewPeer(ReactionBarView view) {
        this.view = view;
    }
}
