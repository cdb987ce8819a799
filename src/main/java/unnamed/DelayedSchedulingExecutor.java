/*
 * Adds scheduling to a ListeningExecutor by keeping time on a separate ScheduledExecutor. A
 * delayed one-shot task is wrapped in a ResultDeliverer, a DispatchRunnable2 or DispatchRunnable3
 * holding it and this executor is scheduled for the delay, and the caller gets a
 * ForwardingScheduledFuture that pairs the ResultDeliverer with the scheduler's task for delay and
 * ordering. A zero or negative delay bypasses the scheduler and submits at once. Fixed-rate
 * repeats hand each tick to a sequential executor over this object; fixed-delay repeats reschedule
 * themselves after each run through RepeatingTask and ReschedulingRunnable.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class DelayedSchedulingExecutor extends DelegatingExecutor implements ScheduledExecutor, TaskExecutor {
    public static final int DEFAULT_MODE;
    /**
     * The executor that submissions go to and that every delegate accessor returns.
     */
    private final ListeningExecutor executor;
    /**
     * Used for timing; public so ReschedulingRunnable can schedule the next fixed-delay run on it.
     */
    public final ScheduledExecutor scheduler;

    static {
        DEFAULT_MODE = 0;
    }

    @Override // unnamed.ScheduledExecutor
    public final ScheduledTask schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        ResultDeliverer resultDelivererFromRunnable = ResultDeliverer.fromRunnable(runnable);
        // A delay of zero or less submits straight to the executor; the CompletedScheduledFuture's
        // trigger time is now, so its getDelay reports zero or less from then on.
        if (j <= 0) {
            return new CompletedScheduledFuture(this.executor.submit(runnable), System.nanoTime());
        }
        // The ResultDeliverer is both the future the caller waits on and what the scheduled
        // DispatchRunnable2 receives together with this executor.
        return new ForwardingScheduledFuture(resultDelivererFromRunnable, this.scheduler.schedule(new DispatchRunnable2(this, resultDelivererFromRunnable, 20), j, timeUnit));
    }

    @Override // unnamed.ScheduledExecutor
    public final ScheduledTask schedule(Callable callable, long j, TimeUnit timeUnit) {
        // Same immediate path as the Runnable overload; here the ResultDeliverer is built only for
        // the delayed case.
        if (j <= 0) {
            return new CompletedScheduledFuture(this.executor.submit(callable), System.nanoTime());
        }
        ResultDeliverer resultDelivererFromCallable = ResultDeliverer.fromCallable(callable);
        return new ForwardingScheduledFuture(resultDelivererFromCallable, this.scheduler.schedule(new DispatchRunnable3(this, resultDelivererFromCallable, 1), j, timeUnit));
    }

    @Override // unnamed.ScheduledExecutor
    public final ScheduledTask scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // Each fixed-rate tick hands the task to this executor wrapped by
        // FutureUtils2.sequentialExecutor, rather than running it on the scheduler.
        Executor executor = FutureUtils2.sequentialExecutor(this);
        // Within this method the future is only completed by ExceptionForwardingRunnable, with the
        // throwable of a failing run.
        ResultFuture settableFutureCreate = ResultFuture.create();
        return new ForwardingScheduledFuture(settableFutureCreate, this.scheduler.scheduleAtFixedRate(new ExecuteOnExecutorRunnable(executor, runnable, settableFutureCreate), j, j2, timeUnit));
    }

    @Override // unnamed.ScheduledExecutor
    public final ScheduledTask scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        ResultFuture settableFutureCreate = ResultFuture.create();
        // Built with a null delegate because the first scheduler task does not exist yet while
        // RepeatingTask needs this future; ReschedulingRunnable replaces the delegate after every
        // run.
        ForwardingScheduledFuture forwardingScheduledFuture = new ForwardingScheduledFuture(settableFutureCreate, null);
        RepeatingTask repeatingTask = new RepeatingTask(this, runnable, settableFutureCreate, forwardingScheduledFuture, j2, timeUnit);
        // Only the initial delay j is used here; later runs wait j2, which RepeatingTask carries.
        // getDelay and compareTo forward to this delegate, so it is set before the future is
        // returned.
        forwardingScheduledFuture.delegate = this.scheduler.schedule(repeatingTask, j, timeUnit);
        return forwardingScheduledFuture;
    }

    private DelayedSchedulingExecutor(ListeningExecutor listeningExecutor, ScheduledExecutor scheduledExecutor) {
        this.executor = listeningExecutor;
        this.scheduler = scheduledExecutor;
    }

    /**
     * The first executor runs the submitted work; the second is only used for timing.
     */
    public static DelayedSchedulingExecutor create(ListeningExecutor executor, ScheduledExecutor executor2) {
        return new DelayedSchedulingExecutor(executor, executor2);
    }

    /**
     * All four delegate accessors return the same executor under different types.
     */
    @Override // unnamed.DelegatingExecutor
    protected final ListeningExecutor delegate() {
        return this.executor;
    }

    @Override // unnamed.DelegatingExecutor
    public final ListeningExecutor getExecutor() {
        return this.executor;
    }

    @Override // unnamed.DelegatingExecutor
    public final Object delegateObject() {
        return this.executor;
    }

    @Override // unnamed.DelegatingExecutor
    public final ExecutorService delegateService() {
        return this.executor;
    }
}
