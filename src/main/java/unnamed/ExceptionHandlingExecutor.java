/*
 * A ScheduledExecutor decorator that wraps every task passed to execute in a WrappedRunnable with
 * mode 0 before handing it to the delegate. Both shutdown methods throw, so the delegate cannot be
 * shut down through this wrapper.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ExceptionHandlingExecutor extends DelegatingScheduledExecutor {
    final ScheduledExecutor delegate;

    public ExceptionHandlingExecutor(ScheduledExecutor scheduledExecutor) {
        this.delegate = scheduledExecutor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Mode 0 sets this wrapping apart from ErrorLoggingExecutor, which passes mode 1 to the
        // same WrappedRunnable.
        this.delegate.execute(new WrappedRunnable(runnable, 0));
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        // Always throws; shutdown has to go to the underlying executor itself.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        throw new UnsupportedOperationException();
    }

    public final String toString() {
        String strSuper_toString = super.toString();
        // The prefix takes 18 characters and the closing bracket one more, so adding 19 to the
        // inner length sizes the builder exactly.
        StringBuilder sb = new StringBuilder(strSuper_toString.length() + 19);
        sb.append("ExceptionHandling[");
        sb.append(strSuper_toString);
        sb.append("]");
        return sb.toString();
    }

    @Override // unnamed.DelegatingScheduledExecutor
    public final ScheduledExecutor getDelegate() {
        // All accessors return the same delegate, typed as scheduled, listening, plain object or
        // ExecutorService.
        return this.delegate;
    }

    @Override // unnamed.DelegatingScheduledExecutor
    public final ListeningExecutor getExecutor() {
        return this.delegate;
    }

    @Override // unnamed.DelegatingScheduledExecutor
    public final Object delegateObject() {
        return this.delegate;
    }

    @Override // unnamed.DelegatingScheduledExecutor
    public final ExecutorService delegateService() {
        return this.delegate;
    }
}
