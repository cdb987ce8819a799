/*
 * Wraps a ListenableFuture that was already submitted as a ScheduledTask whose trigger time is a
 * fixed System.nanoTime reading, so its delay counts down from that moment and turns negative
 * afterwards.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

final class CompletedScheduledFuture extends ForwardingFuture implements ScheduledTask {
    private final long triggerNanos;

    public CompletedScheduledFuture(ListenableFuture listenableFuture, long triggerNanos) {
        super(listenableFuture);
        this.triggerNanos = triggerNanos;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        if (delayed == this) {
            return 0;
        }
        long delay = getDelay(TimeUnit.NANOSECONDS);
        long delay2 = delayed.getDelay(TimeUnit.NANOSECONDS);
        // Orders by remaining delay, shortest first, with both delays read from the same
        // nanosecond clock.
        return delay < delay2 ? -1 : delay == delay2 ? 0 : 1;
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        // E.g. triggerNanos 1000 and nanoTime 1500 give -500 ns, meaning the trigger time has
        // passed.
        return timeUnit.convert(this.triggerNanos - System.nanoTime(), TimeUnit.NANOSECONDS);
    }
}
