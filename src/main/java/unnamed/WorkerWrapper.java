package unnamed;

/**
 * Runs one piece of background work: the worker that does it, the work's description, and the future of its result
 * (cancelled when the work is stopped before it starts).
 */
public final class WorkerWrapper {
    public final BackgroundWorker mWorker;
    public final WorkSpecRecord workSpec;
    public final ResultFuture mWorkerResultFuture = ResultFuture.create();

    public WorkerWrapper(BackgroundWorker worker, WorkSpecRecord workSpec) {
        this.mWorker = worker;
        this.workSpec = workSpec;
    }

    /** The id and generation of the work this runs. */
    public WorkGenerationalId a() {
        return WorkIds.generationalId(workSpec);
    }

    /** The work that a wrapper runs. */
    public interface BackgroundWorker {
        /** Starts the work; the future gives its result. */
        ListenableFuture startWork();
    }
}
