/*
 * Runs plain commands and result-producing tasks on a supplied ExecutorService. submit wraps each
 * task so that its outcome, a value or a thrown error, lands in a ResultFuture that the caller
 * gets back at once, before the task has run.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A FutureExecutor over a pool of background threads. */
public final class BackgroundFutureExecutor implements FutureExecutor {
    private final ExecutorService threads;

    public BackgroundFutureExecutor(ExecutorService threads) {
        this.threads = threads;
    }

    /** An executor over a new pool of background threads, made as work arrives. */
    public static BackgroundFutureExecutor create() {
        return new BackgroundFutureExecutor(Executors.newCachedThreadPool());
    }

    @Override
    public void execute(Runnable command) {
        threads.execute(command);
    }

    @Override
    public ObservableFuture submit(final Callable task) {
        final ResultFuture result = ResultFuture.create();
        threads.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    result.set(task.call());
                } catch (Throwable t) {
                    // Throwable rather than Exception, so an Error also completes the future
                    // instead of leaving it unset.
                    result.setException(t);
                }
            }
        });
        return result;
    }
}
