package unnamed;

/** Binds the full-width cards of a card list: recycled views in the screen's context, their clicks made by the click handler factory. */
public final class CardSpanPresenter {
    private final WrappedContext context;
    private final ViewRecycler viewRecycler;
    private final ClickHandlerFactory clickHandlerFactory;

    public CardSpanPresenter(WrappedContext context, ViewRecycler viewRecycler, ClickHandlerFactory clickHandlerFactory) {
        this.context = context;
        this.viewRecycler = viewRecycler;
        this.clickHandlerFactory = clickHandlerFactory;
    }
}
