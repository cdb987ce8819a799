package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs a task, either on the calling thread or handed elsewhere.
 */
public interface TaskExecutor extends Executor {
    @Override
    void execute(Runnable task);
}
