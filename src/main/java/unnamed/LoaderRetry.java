package unnamed;

/** Kind 0: reads the file of a data store again (what a CorruptionHandler retries with). */
public final class LoaderRetry implements FutureSource {
    private final DataStoreSpec store;
    private final int kind;

    public LoaderRetry(DataStoreSpec store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        return FutureUtils2.immediateFuture(store.readUri((android.net.Uri) FutureUtils2.getDone(store.uri)));
    }
}
