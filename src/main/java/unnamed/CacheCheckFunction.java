package unnamed;

/**
 * Checks a card stream's cached view against the stream's cache key (case 1): the view stored
 * under the key is passed on; when there is none the cache is marked not valid, so the stream is
 * fetched.
 */
public final class CacheCheckFunction implements AsyncFunction {
    private final CardStreamLoader loader;
    private final int kind;

    public CacheCheckFunction(CardStreamLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        StreamViewInfo view = (StreamViewInfo) input;
        if (view == null) {
            loader.cacheValid.set(false);
        }
        return FutureUtils2.immediateFuture(view);
    }
}
