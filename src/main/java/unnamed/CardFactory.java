package unnamed;

/**
 * The card factory that StreamTypeFactory hands out for a stream's cards: kind 7 for the default
 * stream card, kind 8 for the fallback card.
 */
public final class CardFactory {
    public final int kind;

    public CardFactory(int kind) {
        this.kind = kind;
    }
}
