/*
 * Presents a ListenableFuture as a ScheduledTask whose delay and ordering come from a separate
 * scheduled task, which can be swapped through the volatile delegate field.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledFuture extends ForwardingFuture implements ScheduledTask {
    /**
     * Volatile because ReschedulingRunnable replaces it after each repeat from another thread; it
     * may be null until the first task is scheduled, and compareTo or getDelay then throw
     * NullPointerException.
     */
    public volatile ScheduledTask delegate;

    public ForwardingScheduledFuture(ListenableFuture listenableFuture, ScheduledTask scheduledTask) {
        super(listenableFuture);
        this.delegate = scheduledTask;
        // Registers a TaskRunnable for this object to run through DirectExecutor.INSTANCE when the
        // wrapped future completes.
        listenableFuture.addListener(new TaskRunnable(this, 20), DirectExecutor.INSTANCE);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return this.delegate.compareTo((Delayed) obj);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
