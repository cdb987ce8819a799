package unnamed;

/**
 * Runs a task, either on the calling thread or handed elsewhere.
 */
public interface TaskExecutor {
    void execute(Runnable task);
}
