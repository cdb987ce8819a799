package unnamed;

/**
 * The peer of a card header view: what the view's component hands it when the view first asks
 * (ViewPeerModule.cardHeaderViewPeer), kept for the view's binding code.
 */
public final class CardHeaderViewPeer {
    public final CardHeaderView view;

    public CardHeaderViewPeer(CardHeaderView view) {
        this.view = view;
    }
}
