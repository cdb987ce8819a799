package unnamed;

/** Binds the action cards of a card list: recycled views in the screen's context, their clicks made by the click handler factory. */
public final class CardActionPresenter {
    private final WrappedContext context;
    private final ViewRecycler viewRecycler;
    private final ClickHandlerFactory clickHandlerFactory;

    public CardActionPresenter(WrappedContext context, ViewRecycler viewRecycler, ClickHandlerFactory clickHandlerFactory) {
        this.context = context;
        this.viewRecycler = viewRecycler;
        this.clickHandlerFactory = clickHandlerFactory;
    }
}
