package unnamed;

/**
 * The time in which a TaskRegistry's tasks may run (TaskRegistryRunnable): state 0 while it is
 * open; a task that finds it otherwise does not run. (FragmentTracer's second role, split off.)
 */
public final class TaskWindow {
    public volatile int state;
}
