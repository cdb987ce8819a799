package unnamed;

import java.util.Collection;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * An executor that only queues its tasks: the thread that owns it takes them from queue and runs
 * them itself (as UploadOperation.run does), so a request's callbacks run on the operation's thread.
 */
public final class QueueExecutor implements Executor {
    public final BlockingQueue queue = new LinkedBlockingQueue();
    /** How many threads take tasks from the queue. */
    public final int drainingThreads;

    /** initialTasks, if not null, are queued first. */
    public QueueExecutor(int drainingThreads, Collection initialTasks) {
        Checks.checkArgument(drainingThreads > 0);
        this.drainingThreads = drainingThreads;
        if (initialTasks != null) {
            queue.addAll(initialTasks);
        }
    }

    @Override
    public final void execute(Runnable task) {
        queue.add(task);
    }
}
