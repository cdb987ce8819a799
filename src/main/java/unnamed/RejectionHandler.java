package unnamed;

import android.util.Log;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** Drops a task that the metrics executor rejects (it is full or shut down), with a warning. */
public final class RejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        Log.w("Primes", "Metrics executor rejected a task; it was dropped.");
    }
}
