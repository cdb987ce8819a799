package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one after another: each starts, on its executor, once the task
 * before it is done, whether that one succeeded or failed.
 */
public final class ExecutionSequencer {
    private ListenableFuture last = FutureUtils2.immediateFuture(null);

    public static ExecutionSequencer create() {
        return new ExecutionSequencer();
    }

    /** Adds a task; its future, once it runs, is the one that the returned future follows. */
    public final synchronized ListenableFuture submitAsync(FutureSource task, Executor executor) {
        ResultFuture result = new ResultFuture();
        last.addListener(() -> {
            if (result.isDone()) {
                return;
            }
            try {
                result.setFuture(task.call());
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        last = result;
        return result;
    }

    /**
     * Adds a task; the returned future gets its value, and where that value is itself a future,
     * the sequence waits for it and the returned future follows it.
     */
    public final ListenableFuture submit(Callable task, Executor executor) {
        return submitAsync(() -> {
            Object value = task.call();
            return value instanceof ListenableFuture
                    ? (ListenableFuture) value : FutureUtils2.immediateFuture(value);
        }, executor);
    }
}
