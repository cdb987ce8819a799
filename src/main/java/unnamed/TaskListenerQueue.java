/*
 * Holds listeners until flush hands them the task; after that, add calls the listener directly
 * with the stored task. The lock guards the queue, the flag and the task, but every listener is
 * called outside it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

/** The listeners of a task, each told once: on flush, or at once when added after a flush. */
public final class TaskListenerQueue {
    private final Object lock = new Object();
    private Queue<PendingTaskListener> queue;
    private boolean flushed;
    private PendingTask task;

    public final void add(PendingTaskListener listener) {
        synchronized (lock) {
            if (!flushed) {
                if (queue == null) {
                    queue = new ArrayDeque<>();
                }
                queue.add(listener);
                return;
            }
        }
        // Reached only once flushed, so task is already set; the call runs outside the lock.
        listener.onComplete(task);
    }

    public final void flush(PendingTask task) {
        Queue<PendingTaskListener> pending;
        synchronized (lock) {
            // A second flush is ignored, so the first task stays and no listener is told twice.
            if (flushed) {
                return;
            }
            flushed = true;
            this.task = task;
            pending = queue;
            queue = null;
        }
        if (pending != null) {
            for (PendingTaskListener listener : pending) {
                listener.onComplete(task);
            }
        }
    }
}
