package unnamed;

import java.util.List;

/**
 * Runs the steps of an update batch whose checks passed, once the checks are done
 * (UpdateBatchFunction's kind 4 hands it on; the running is UpdateBatchFunction's default kind).
 * The message is the one that the checks were made for.
 */
public final class UpdateStepsCallable implements FutureSource {
    private final UpdateBatch batch;
    private final MessageOrBuilder message;
    private final int count;
    private final List checks;

    public UpdateStepsCallable(UpdateBatch batch, MessageOrBuilder message, int count, List checks) {
        this.batch = batch;
        this.message = message;
        this.count = count;
        this.checks = checks;
    }

    @Override
    public final ListenableFuture call() {
        return new UpdateBatchFunction(batch, count, checks, 0).apply(message);
    }
}
