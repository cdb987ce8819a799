package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A pool of background threads for the notification services' work: a fixed number of threads,
 * the others' tasks waiting in order; idle threads end after a minute.
 */
public final class WorkerPool extends ThreadPoolExecutor {
    public WorkerPool(final String name, int threadCount) {
        super(threadCount, threadCount, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                new ThreadFactory() {
                    private final AtomicInteger count = new AtomicInteger();

                    @Override
                    public Thread newThread(Runnable task) {
                        Thread thread = new Thread(task, name + "-" + count.incrementAndGet());
                        thread.setPriority(Thread.MIN_PRIORITY);
                        return thread;
                    }
                });
        allowCoreThreadTimeOut(true);
    }
}
