package unnamed;

public final class ExceptionForwardingRunnable implements Runnable {
    public final SettableFuture future;
    public final Runnable task;

    public ExceptionForwardingRunnable(Runnable runnable, SettableFuture settableFuture) {
        this.task = runnable;
        this.future = settableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Runnable runnable = this.task;
        SettableFuture settableFuture = this.future;
        int i = DelayedSchedulingExecutor.DEFAULT_MODE;
        try {
            runnable.run();
        } catch (Throwable th) {
            settableFuture.setException(th);
        }
    }
}
