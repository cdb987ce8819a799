package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Whether the threads of the app's pools are watched. When monitoring is present, each pool is
 * built on a {@link MonitoredThreadFactory} and handed with its state to the tracker, which
 * watches it from then on.
 */
public class ExecutorMonitor {
    public final Optional2 monitoring;

    public ExecutorMonitor(Optional2 monitoring) {
        this.monitoring = monitoring;
    }

    /** Hands the pool's threads and state to the tracker; the pool itself serves as it is. */
    public ExecutorService wrap(MonitoredThreadFactory threads, ExecutorService pool, ExecutorCallback state, ExecutorTracker tracker) {
        tracker.track(threads, state);
        return pool;
    }
}
