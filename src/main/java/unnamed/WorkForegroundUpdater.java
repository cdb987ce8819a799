package unnamed;

import java.util.concurrent.Executor;

/**
 * Moves running work into the foreground: the work processor (a), the store of work
 * descriptions (b) and the executor its updates run on.
 */
public final class WorkForegroundUpdater implements ForegroundStateUpdater {
    public final WorkProcessor a;
    public final WorkSpecStore b;
    public final Executor taskExecutor;

    public WorkForegroundUpdater(WorkProcessor a, WorkSpecStore b, Executor taskExecutor) {
        this.a = a;
        this.b = b;
        this.taskExecutor = taskExecutor;
    }

    /** Finds work descriptions by id (a). */
    public interface WorkSpecStore {
        WorkSpecRecord a(String id);
    }
}
