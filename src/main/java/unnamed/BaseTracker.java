package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Follows one state of the device (network, storage) for its listeners: it listens while it has
 * any, and tells them of each change through the task executor.
 */
public abstract class BaseTracker {
    public final Context context;
    private final TaskExecutor taskExecutor;
    private final Object lock = new Object();
    private final Set listeners = new LinkedHashSet();
    public Object currentState;

    protected BaseTracker(Context context, TaskExecutor taskExecutor) {
        this.context = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /** The state as it is now, read when the first listener comes. */
    public abstract Object getCurrentState();

    public abstract void startListening();

    public abstract void stopListening();

    /** Adds the listener, which is told the current state at once. */
    public final void addListener(TrackerListener listener) {
        synchronized (lock) {
            if (!listeners.add(listener)) {
                return;
            }
            if (listeners.size() == 1) {
                currentState = getCurrentState();
                startListening();
            }
            listener.onStateChanged(currentState);
        }
    }

    public final void removeListener(TrackerListener listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopListening();
            }
        }
    }

    /** Takes the new state and, when it differs from the last one, tells every listener. */
    public final void updateState(Object state) {
        synchronized (lock) {
            if (Utils.equal(currentState, state)) {
                return;
            }
            currentState = state;
            taskExecutor.execute(new PendingNavigation(new ArrayList(listeners), this, 1));
        }
    }
}
