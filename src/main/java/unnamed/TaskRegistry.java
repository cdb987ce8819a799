package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * The tasks that are handed to their handlers on the registry's executor (TaskRegistryRunnable):
 * pending holds the handlers still to run; after the last one the executor is shut down and the
 * registry released.
 */
public final class TaskRegistry {
    public final Set pending = new HashSet();
    public final ExecutorService executor;
    /** Set once the registry's last task is done; it takes no more. */
    public boolean released;

    public TaskRegistry(ExecutorService executor) {
        this.executor = executor;
    }

    public static void release(TaskRegistry registry) {
        registry.released = true;
    }
}
