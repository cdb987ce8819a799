package unnamed;

/**
 * Hands on a stream fetch's own result once the futures it waited beside (such as the empty
 * pinned-post entry that {@code CollexionStreamRpc} stores on a first fetch) are done.
 */
public final class FetchFallback implements FutureSource {
    private final Object owner;
    private final ListenableFuture fetch;
    private final int kind;

    public FetchFallback(CollexionStreamRpc owner, ListenableFuture fetch, int kind) {
        this.owner = owner;
        this.fetch = fetch;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() {
        return fetch;
    }
}
