package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Watches the pools that thread monitoring hands it: their threads and the state of their work. */
public final class ExecutorTracker {
    private final List<MonitoredThreadFactory> threads = new ArrayList<>();
    private final List<ExecutorCallback> states = new ArrayList<>();

    public synchronized void track(MonitoredThreadFactory poolThreads, ExecutorCallback poolState) {
        threads.add(poolThreads);
        states.add(poolState);
    }

    /** How many threads the watched pools have made that are alive now. */
    public synchronized int liveThreads() {
        int count = 0;
        for (MonitoredThreadFactory factory : threads) {
            count += factory.liveThreads().size();
        }
        return count;
    }

    /** How many tasks wait in the queues of the watched pools now. */
    public synchronized int queuedTasks() {
        int count = 0;
        for (ExecutorCallback state : states) {
            count += state.queuedTasks();
        }
        return count;
    }
}
