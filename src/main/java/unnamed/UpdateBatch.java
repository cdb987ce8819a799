package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * A batch of update steps (UpdateStep) that run after their checks, on the batch's executor
 * (UpdateBatchFunction: once the checks are done, the steps whose check passed run, and the batch
 * waits for all of them).
 */
public final class UpdateBatch {
    public final List steps;
    public final Executor executor;

    public UpdateBatch(List steps, Executor executor) {
        this.steps = steps;
        this.executor = executor;
    }
}
