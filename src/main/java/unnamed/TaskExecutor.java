package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs a task, either on the calling thread or handed elsewhere.
 */
public interface TaskExecutor extends Executor {
    /** Runs each task at once on the calling thread. */
    TaskExecutor DIRECT = Runnable::run;

    @Override
    void execute(Runnable task);
}
