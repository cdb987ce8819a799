package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one after another: each starts, on its executor, once the task
 * before it is done, whether that one succeeded or failed. (Its callers name it rhl: n() makes
 * one, e() adds a task.)
 */
public final class rhl {
    private ListenableFuture last = FutureUtils2.immediateFuture(null);

    public static rhl n() {
        return new rhl();
    }

    /** Adds a task; its future, once it runs, is the one that the returned future follows. */
    public final synchronized ListenableFuture e(FutureSource task, Executor executor) {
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
    public final ListenableFuture e(Callable task, Executor executor) {
        return e(() -> {
            Object value = task.call();
            return value instanceof ListenableFuture
                    ? (ListenableFuture) value : FutureUtils2.immediateFuture(value);
        }, executor);
    }
}
