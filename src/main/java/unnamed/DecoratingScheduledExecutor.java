/*
 * A ScheduledThreadPoolExecutor with one core thread that replaces each scheduled task with the
 * future returned by FutureUtil.wrapScheduledFuture, for Runnable and Callable submissions alike.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class DecoratingScheduledExecutor extends ScheduledThreadPoolExecutor {
    public DecoratingScheduledExecutor(ThreadFactory threadFactory) {
        // With a core pool of one, scheduled tasks run on a single thread, one at a time.
        super(1, threadFactory);
    }

    @Override // java.util.concurrent.ScheduledThreadPoolExecutor
    protected final RunnableScheduledFuture decorateTask(Runnable runnable, RunnableScheduledFuture runnableScheduledFuture) {
        // The Runnable is not used; the object returned here is what the executor queues and runs
        // and what schedule hands back.
        return FutureUtil.wrapScheduledFuture(runnableScheduledFuture);
    }

    @Override // java.util.concurrent.ScheduledThreadPoolExecutor
    protected final RunnableScheduledFuture decorateTask(Callable callable, RunnableScheduledFuture runnableScheduledFuture) {
        return FutureUtil.wrapScheduledFuture(runnableScheduledFuture);
    }
}
