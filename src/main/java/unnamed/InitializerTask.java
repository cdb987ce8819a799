package unnamed;

import java.io.IOException;

/**
 * The steps of a ManagedDataStore and its retries, chosen by kind: 7 reads the store's data once
 * it is initialized, 8 (the store's first initializer) waits for the store's initial load, 9 turns
 * an update function into a step that gives its result, and 10 fails a retry that failed again
 * with the first failure, the retry's kept on it as suppressed.
 */
public final class InitializerTask implements AsyncFunction {
    private final Object target;
    private final int kind;

    public InitializerTask(ManagedDataStore store, int kind) {
        this.target = store;
        this.kind = kind;
    }

    public InitializerTask(Function2 function, int kind) {
        this.target = function;
        this.kind = kind;
    }

    public InitializerTask(IOException failure, int kind) {
        this.target = failure;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        switch (kind) {
            case 7:
                return ((ManagedDataStore) target).source.getCurrent();
            case 8:
                return ((ManagedDataStore) target).updateFuture.future();
            case 9:
                return FutureUtils2.immediateFuture(((Function2) target).apply(input));
            default: {
                IOException failure = (IOException) target;
                failure.addSuppressed((Throwable) input);
                return FutureUtils2.immediateFailedFuture(failure);
            }
        }
    }
}
