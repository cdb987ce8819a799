/*
 * Wraps a RunnableScheduledFuture and forwards each call to it, changing only two things. getDelay
 * clamps very long delays to a fixed nanosecond cap. The timed get goes through
 * FutureUtil.getWithTimeout instead of the delegate's own timed get. FutureUtil creates these
 * wrappers only on devices it finds running a 32-bit ABI.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class DelegatingScheduledFuture implements RunnableScheduledFuture {
    private final RunnableScheduledFuture delegate;

    public DelegatingScheduledFuture(RunnableScheduledFuture runnableScheduledFuture) {
        this.delegate = runnableScheduledFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public final int compareTo(Object other) {
        // Throws ClassCastException if the other object is not a Delayed. Two wrappers are ordered
        // by their delegates, so a queue sees the same order it would see for the unwrapped
        // futures; any other Delayed is ordered by remaining delay in nanoseconds.
        Delayed delayed = (Delayed) other;
        if (this == delayed) {
            return 0;
        }
        if (delayed instanceof DelegatingScheduledFuture) {
            return this.delegate.compareTo(((DelegatingScheduledFuture) delayed).delegate);
        }
        return LongComparisons.compare(getDelay(TimeUnit.NANOSECONDS), delayed.getDelay(TimeUnit.NANOSECONDS));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // The delay is converted to nanoseconds before the comparison, so the cap holds whatever
        // unit the caller asks for.
        long delay = this.delegate.getDelay(timeUnit);
        // Caps the reported delay so it never exceeds the largest safe nanosecond value
        if (TimeUnit.NANOSECONDS.convert(delay, timeUnit) > 2147483647999999999L) {
            return timeUnit.convert(2147483647999999999L, TimeUnit.NANOSECONDS);
        }
        return delay;
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return this.delegate.isPeriodic();
    }

    @Override
    public final void run() {
        this.delegate.run();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // The delegate itself is passed, so the chunked wait in FutureUtil applies to it.
        return FutureUtil.getWithTimeout(this.delegate, timeout, timeUnit);
    }
}
