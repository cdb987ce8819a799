package unnamed;

/** Gives the notification services a new worker pool each time one is created. */
public class WorkerPoolProvider {
    /** A pool of threadCount threads (at least one). */
    public WorkerPool getPool(int threadCount) {
        return new WorkerPool("NotificationsWorker", Math.max(1, threadCount));
    }
}
