/*
 * Holds the state for throttled progress reporting to one listener: the bytes gathered in
 * pendingBytes, an update threshold, a scheduled flag, and an update task, with the AsyncTask
 * thread pool as its executor.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public final class ProgressThrottle {
    public final AtomicLong pendingBytes;
    public final long updateThreshold;
    public final ProgressListener listener;
    public final Executor executor;
    public volatile boolean scheduled;
    public final Runnable updateTask;

    public ProgressThrottle(final ProgressListener progressListener, final long updateThreshold) {
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        this.pendingBytes = new AtomicLong(0L);
        this.scheduled = false;
        this.updateTask = new ProgressUpdateTask(this);
        // The getClass() calls act as null checks, so a null executor or a null listener throws
        // NullPointerException here. The update task receives this instance before listener and
        // threshold are assigned.
        executor.getClass();
        this.executor = executor;
        progressListener.getClass();
        this.listener = progressListener;
        this.updateThreshold = updateThreshold;
    }
}
