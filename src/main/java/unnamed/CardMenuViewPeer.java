package unnamed;

/**
 * The peer of a card menu view: what the view's component hands it when the view first asks
 * (ViewPeerModule.cardMenuViewPeer), kept for the view's binding code.
 */
public final class CardMenuViewPeer {
    public final CardMenuView view;
    public final TracingContext tracingContext;

    public CardMenuViewPeer(CardMenuView view, TracingContext tracingContext) {
        this.view = view;
        this.tracingContext = tracingContext;
    }
}
