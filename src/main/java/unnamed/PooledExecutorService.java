package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A fixed pool of the given number of threads, with an unbounded queue, that runs one hook before
 * each task and another after it (the pool's handler is told a task was taken up and finished).
 */
public final class PooledExecutorService extends ThreadPoolExecutor {
    private final Runnable beforeTask;
    private final Runnable afterTask;

    public PooledExecutorService(int threadCount, ThreadFactory threadFactory, Runnable beforeTask, Runnable afterTask) {
        super(threadCount, threadCount, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        this.beforeTask = beforeTask;
        this.afterTask = afterTask;
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable task) {
        super.beforeExecute(thread, task);
        beforeTask.run();
    }

    @Override
    protected void afterExecute(Runnable task, Throwable failure) {
        afterTask.run();
        super.afterExecute(task, failure);
    }
}
