/*
 * Runs a task and, if it throws, records the throwable on a ResultFuture instead of letting it
 * reach the running thread; a normal return leaves the future untouched.
 */
package unnamed;

public final class ExceptionForwardingRunnable implements Runnable {
    public final ResultFuture future;
    public final Runnable task;

    public ExceptionForwardingRunnable(Runnable runnable, ResultFuture resultFuture) {
        this.task = runnable;
        this.future = resultFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Runnable runnable = this.task;
        ResultFuture resultFuture = this.future;
        int i = DelayedSchedulingExecutor.DEFAULT_MODE;
        try {
            runnable.run();
        } catch (Throwable th) {
            // Catches Throwable, so errors as well as exceptions end up on the future.
            resultFuture.setException(th);
        }
    }
}
