package unnamed;

/**
 * Runs one piece of background work: the worker that does it, and the future of its result
 * (cancelled when the work is stopped before it starts).
 */
public final class WorkerWrapper {
    public final BackgroundWorker mWorker;
    public final ResultFuture mWorkerResultFuture = ResultFuture.create();

    public WorkerWrapper(BackgroundWorker worker) {
        this.mWorker = worker;
    }

    /** The work that a wrapper runs. */
    public interface BackgroundWorker {
        /** Starts the work; the future gives its result. */
        ListenableFuture startWork();
    }
}
