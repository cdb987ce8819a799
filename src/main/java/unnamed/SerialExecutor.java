package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs asynchronous tasks one after another, in the order given: each starts on its executor once
 * the future of the task before it is done, whatever its outcome.
 */
public final class SerialExecutor {
    private ListenableFuture last;

    /** Queues the task; the future gives the task's own outcome. */
    public synchronized ListenableFuture execute(final FutureSource task, final Executor executor) {
        final ResultFuture result = ResultFuture.create();
        final Runnable start = new Runnable() {
            @Override
            public void run() {
                try {
                    result.setFuture(task.call());
                } catch (Throwable t) {
                    result.setException(t);
                }
            }
        };
        ListenableFuture before = last;
        if (before == null) {
            executor.execute(start);
        } else {
            before.addListener(start, executor);
        }
        last = result;
        return result;
    }
}
