/*
 * Wraps every task handed in through execute, submit or any schedule method with
 * TraceWrappers.wrapRunnable or wrapCallable, then passes it on to the one ScheduledExecutor given
 * at construction. That executor does all the running and scheduling, and the returned futures and
 * scheduled tasks are the ones it produces. All four accessors at the end return that same held
 * executor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A scheduled executor whose tasks run under the trace that was current when they were handed
 * in; the given executor runs them.
 */
public final class DecoratedScheduledExecutor extends DelegatingExecutor implements ScheduledExecutor {
    private final ScheduledExecutor executor;

    public DecoratedScheduledExecutor(ScheduledExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        // The wrapping happens here on the calling thread, at hand-in time, so the trace captured
        // is the caller's, not the worker thread's.
        executor.execute(TraceWrappers.wrapRunnable(command));
    }

    @Override
    public ResultFuture submit(Callable task) {
        return ((ListeningExecutor) executor).submit(TraceWrappers.wrapCallable(task));
    }

    @Override
    public ResultFuture submit(Runnable task) {
        return executor.submit(TraceWrappers.wrapRunnable(task));
    }

    @Override
    public ScheduledTask schedule(Runnable command, long delay, TimeUnit unit) {
        return executor.schedule(TraceWrappers.wrapRunnable(command), delay, unit);
    }

    @Override
    public ScheduledTask schedule(Callable callable, long delay, TimeUnit unit) {
        return executor.schedule(TraceWrappers.wrapCallable(callable), delay, unit);
    }

    @Override
    public ScheduledTask scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        // The command is wrapped once and the executor reruns that same wrapped object, so every
        // repeat runs under the one trace captured at this call.
        return executor.scheduleAtFixedRate(TraceWrappers.wrapRunnable(command), initialDelay, period, unit);
    }

    @Override
    public ScheduledTask scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return executor.scheduleWithFixedDelay(TraceWrappers.wrapRunnable(command), initialDelay, delay, unit);
    }

    /**
     * These accessors return the unwrapped executor: work given to it directly is not traced by
     * this class.
     */
    @Override
    protected ListeningExecutor delegate() {
        return executor;
    }

    @Override
    public ListeningExecutor getExecutor() {
        return executor;
    }

    @Override
    public Object delegateObject() {
        return executor;
    }

    @Override
    public ExecutorService delegateService() {
        return executor;
    }
}
