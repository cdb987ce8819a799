/*
 * Detects once, at class load, whether the process runs a 32-bit ABI. On such devices it wraps
 * scheduled futures and splits long timed waits into capped chunks.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class FutureUtil {
    private static final boolean usesThirtyTwoBitAbi;

    static {
        // True when the device runs on one of its 32-bit ABIs
        boolean is32Bit = false;
        // Below API level 29 the flag stays false, so neither wrapping nor chunking happens there.
        if (Build.VERSION.SDK_INT >= 29) {
            for (String abi : Build.SUPPORTED_32_BIT_ABIS) {
                if (Build.CPU_ABI.equals(abi)) {
                    is32Bit = true;
                    break;
                }
            }
        }
        usesThirtyTwoBitAbi = is32Bit;
    }

    public static Object getWithTimeout(Future future, long timeout, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        if (!usesThirtyTwoBitAbi || (future instanceof ResultFuture) || (future instanceof DelegatingScheduledFuture) || TimeUnit.NANOSECONDS.convert(timeout, timeUnit) <= 2147483647999999999L || future.isDone()) {
            future.get(timeout, timeUnit);
        }
        // The deadline is fixed once, so time spent in earlier chunks counts against the total.
        long nanos = timeUnit.toNanos(timeout);
        long deadline = System.nanoTime() + nanos;
        // Waits in bounded chunks until the future completes or the deadline passes
        while (true) {
            try {
                return future.get(Math.min(nanos, 2147483647999999999L), TimeUnit.NANOSECONDS);
            } catch (TimeoutException e) {
                // A wait capped below the full timeout leaves time over, so the loop waits again
                // for what remains; once the remainder is zero or less, the TimeoutException from
                // the last wait is rethrown.
                nanos = deadline - System.nanoTime();
                if (nanos <= 0) {
                    throw e;
                }
            }
        }
    }

    /**
     * On other devices the future is returned as is, with no wrapper.
     */
    public static RunnableScheduledFuture wrapScheduledFuture(RunnableScheduledFuture runnableScheduledFuture) {
        return usesThirtyTwoBitAbi ? new DelegatingScheduledFuture(runnableScheduledFuture) : runnableScheduledFuture;
    }
}
