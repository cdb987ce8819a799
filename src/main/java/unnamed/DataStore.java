/*
 * Named asynchronous store with an initial load, a current value and updates run on an executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface DataStore {
    FutureSource initialLoad();

    String getName();

    ListenableFuture applyAsync(AsyncFunction function, Executor executor);

    ListenableFuture getCurrent();
}
