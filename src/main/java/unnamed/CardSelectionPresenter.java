package unnamed;

/** Binds the cards that can be selected in a card list: recycled card views, their column spans and the source of the cards. */
public final class CardSelectionPresenter {
    private final ViewRecycler viewRecycler;
    private final TileSpanMatcher spanMatcher;
    private final CardSourceFactory cardSource;

    public CardSelectionPresenter(ViewRecycler viewRecycler, TileSpanMatcher spanMatcher, CardSourceFactory cardSource) {
        this.viewRecycler = viewRecycler;
        this.spanMatcher = spanMatcher;
        this.cardSource = cardSource;
    }
}
