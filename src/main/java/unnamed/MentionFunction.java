package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * MentionConstants.THREAD_POOL: an executor over a fixed pool of the given number of threads,
 * started on first use.
 */
public final class MentionFunction implements Executor {
    private final int threads;
    private ExecutorService pool;

    public MentionFunction(int threads) {
        this.threads = threads;
    }

    @Override
    public void execute(Runnable command) {
        ExecutorService target;
        synchronized (this) {
            if (pool == null) {
                pool = Executors.newFixedThreadPool(threads);
            }
            target = pool;
        }
        target.execute(command);
    }
}
