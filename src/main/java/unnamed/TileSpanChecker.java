package unnamed;

/**
 * Keeps the CardFilter passed at construction in a public final field.
 */
public final class TileSpanChecker implements Transformer {
    public final CardFilter cache;

    public TileSpanChecker(CardFilter cardFilter) {
        this.cache = cardFilter;
    }

    @Override
    public final Object transform(Object obj, Range2 range) {
        throw null;
    }
}
