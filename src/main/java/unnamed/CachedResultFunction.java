package unnamed;

/**
 * Gives a card stream's stored view as the cached value of its data source (case 20): stamped with
 * the time that the view was stored, or the empty value when the stream has no stored view.
 */
public final class CachedResultFunction implements AsyncFunction {
    private final CardStreamLoader loader;
    private final int kind;

    public CachedResultFunction(CardStreamLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        StreamViewInfo view = (StreamViewInfo) input;
        if (view == null) {
            return FutureUtils2.immediateFuture(CachedValue.EMPTY);
        }
        return FutureUtils2.immediateFuture(CachedValue.of(view, view.timestamp));
    }
}
