package unnamed;

/** A stream response's cards: the relational stream data when the response has any. */
public final class StreamCardsResult {
    private final Optional2 cards;

    public StreamCardsResult(Optional2 cards) {
        this.cards = cards;
    }

    /** The response's RelationalStreamData, absent when it has none. */
    public Optional2 cards() {
        return cards;
    }
}
