package unnamed;

/**
 * Runs on the card count of a stream view (StreamLoader, kind 2, for a page read backwards): a
 * backwards page ends just before the request's offset, so in the view's reversed order it starts
 * at the count less that offset. The loader keeps that offset; until the next read uses it, the
 * page reads as empty.
 */
public final class CardCountFunction implements Function2 {
    private final StreamLoader loader;
    private final int kind;

    public CardCountFunction(StreamLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object count) {
        switch (kind) {
            case 2:
                loader.reverseOffset.set(Math.max(0, ((Number) count).intValue() - loader.request.offset));
                loader.offsetCalculated.set(true);
                return CachedValue.EMPTY;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
