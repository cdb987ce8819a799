package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * One update of a ManagedDataStore, run in the store's sequence once its initialization (init) is
 * done: fails as that did, else applies the function to the store's data on the executor. Its
 * value is the future of the update.
 */
public final class UpdateTask implements Callable {
    private final ManagedDataStore store;
    private final ListenableFuture init;
    private final AsyncFunction function;
    private final Executor executor;
    private final int kind;

    public UpdateTask(ManagedDataStore store, ListenableFuture init, AsyncFunction function, Executor executor, int kind) {
        this.store = store;
        this.init = init;
        this.function = function;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        FutureUtils2.getDone(init);
        return store.source.applyAsync(function, executor);
    }
}
