/*
 * Runs on each scheduler tick and hands the task on to another executor, wrapped so that a
 * throwing run sets its exception on the shared ResultFuture.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecuteOnExecutorRunnable implements Runnable {
    public final ResultFuture future;
    public final Executor executor;
    public final Runnable task;

    public ExecuteOnExecutorRunnable(Executor executor, Runnable runnable, ResultFuture resultFuture) {
        this.executor = executor;
        this.task = runnable;
        this.future = resultFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A new wrapper is made for every tick, and the task runs wherever the target executor
        // runs it.
        this.executor.execute(new ExceptionForwardingRunnable(this.task, this.future));
    }
}
