package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one after another, in the order given: each starts, on its executor,
 * once the one before it is done (whether it failed or not).
 */
public final class TaskSequencer {
    private ListenableFuture last = DoneFuture.EMPTY;

    public final synchronized ResultFuture submit(FutureSource task, Executor executor) {
        ResultFuture result = ResultFuture.create();
        ListenableFuture previous = last;
        last = result;
        previous.addListener(() -> {
            try {
                result.setFuture(task.call());
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return result;
    }
}
