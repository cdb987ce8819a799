package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Tells the state of a watched pool's work: kind 0 for a plain fixed pool, kind 1 for a
 * {@link PooledExecutorService}; both are thread pool executors underneath.
 */
public final class ExecutorCallback {
    private final ThreadPoolExecutor pool;
    private final int kind;

    public ExecutorCallback(ThreadPoolExecutor pool, int kind) {
        this.pool = pool;
        this.kind = kind;
    }

    public int queuedTasks() {
        return pool.getQueue().size();
    }

    public int activeTasks() {
        return pool.getActiveCount();
    }
}
