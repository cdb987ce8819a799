package unnamed;

/**
 * The peer of a card divider view: what the view's component hands it when the view first asks
 * (ViewPeerModule.cardDividerViewPeer), kept for the view's binding code.
 */
public final class CardDividerViewPeer {
    public final WrappedContext viewContext;
    public final CardDividerView view;

    public CardDividerViewPeer(WrappedContext viewContext, CardDividerView view) {
        this.viewContext = viewContext;
        this.view = view;
    }
}
