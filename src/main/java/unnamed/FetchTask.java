package unnamed;

/**
 * Kind 7: has the CorruptionHandler of a multi-app data store recover its file (queued on the
 * store's sequencer, so that no two recoveries run at once); the retry reads the file again.
 */
public final class FetchTask implements FutureSource {
    private final UriReader store;
    private final CorruptionHandler handler;
    private final int kind;

    public FetchTask(UriReader store, CorruptionHandler handler, int kind) {
        this.store = store;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() throws Exception {
        return handler.recover(null, new LoaderRetry(store.store, 0));
    }
}
