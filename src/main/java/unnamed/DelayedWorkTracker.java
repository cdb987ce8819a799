package unnamed;

/**
 * Holds work that must wait before it runs; when the wait is over the request goes to the
 * scheduler. mode is how the tracker logs.
 */
public final class DelayedWorkTracker {
    public static int mode;
    public final WorkScheduler scheduler;

    public DelayedWorkTracker(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Schedules work requests. */
    public interface WorkScheduler {
        void schedule(TaskRequest request);
    }
}
