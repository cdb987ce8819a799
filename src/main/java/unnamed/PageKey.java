package unnamed;

/** One page of a card range: its source, the index of its first card and how many cards it holds. */
public final class PageKey {
    public final CardRangeSource source;
    public final int offset;
    public final int size;

    public PageKey(CardRangeSource source, int offset, int size) {
        this.source = source;
        this.offset = offset;
        this.size = size;
    }
}
