package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One report sent through a feedback queue. Its listeners run once the queue is done with it, at
 * once for those added after that.
 */
public final class FeedbackRequest {
    public final FeedbackQueue queue;
    public final CrashReport report;
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;

    public FeedbackRequest(FeedbackQueue queue, CrashReport report) {
        this.queue = queue;
        this.report = report;
    }

    public boolean isDone() {
        synchronized (listeners) {
            return done;
        }
    }

    /** Runs the listener when the request is done. */
    void addListener(Runnable listener) {
        synchronized (listeners) {
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        listener.run();
    }

    /** Marks the request done and runs its listeners. */
    void complete() {
        List<Runnable> toRun;
        synchronized (listeners) {
            done = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }
}
