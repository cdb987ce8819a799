package unnamed;

/** The source of the cards that a card selection presenter shows; the component binds it. */
public final class CardSourceFactory {
}
