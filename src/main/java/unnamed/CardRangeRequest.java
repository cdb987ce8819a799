/*
 * Immutable request for a window of cards: the source plus an offset and size, which
 * RangeOptionalFunction copies into the loaded result.
 */
package unnamed;

public final class CardRangeRequest {
    public final CardRangeSource source;
    public final int offset;
    public final int size;
    public CardRangeRequest(CardRangeSource source, int offset, int size) {
        this.source = source;
        this.offset = offset;
        this.size = size;
    }
}
