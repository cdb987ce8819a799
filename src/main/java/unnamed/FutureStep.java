package unnamed;

/**
 * A step of a task sequence ({@link ExecutionSequencer}) that is a given future: the step is done
 * when that future is, so the steps queued after it run only then. The kind is 11, the only one
 * built.
 */
public final class FutureStep implements FutureSource {
    private final ListenableFuture future;
    private final int kind;

    public FutureStep(ListenableFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture call() {
        return future;
    }
}
