/*
 * A ThreadPoolExecutor that, after each task finishes, flushes the worker thread's pending Binder
 * commands to the kernel driver, but only on platform versions below API level 31.
 */
package unnamed;

import android.os.Binder;
import android.os.Build;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BinderFlushingExecutor extends ThreadPoolExecutor {
    public BinderFlushingExecutor(int corePoolSize, int maximumPoolSize, long j, TimeUnit timeUnit, BlockingQueue workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, j, timeUnit, workQueue, threadFactory);
    }

    @Override // java.util.concurrent.ThreadPoolExecutor
    protected final void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        // On API 31 and above nothing extra happens; below it, queued outgoing Binder commands
        // from this thread are sent now instead of waiting for the thread's next Binder call.
        if (Build.VERSION.SDK_INT < 31) {
            Binder.flushPendingCommands();
        }
    }
}
