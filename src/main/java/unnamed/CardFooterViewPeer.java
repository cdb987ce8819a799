package unnamed;

/**
 * The peer of a card footer view: what the view's component hands it when the view first asks
 * (ViewPeerModule.cardFooterViewPeer), kept for the view's binding code.
 */
public final class CardFooterViewPeer {
    public final CardFooterView view;
    public final WrappedContext viewContext;

    public CardFooterViewPeer(CardFooterView view, WrappedContext viewContext) {
        this.view = view;
        this.viewContext = viewContext;
    }
}
