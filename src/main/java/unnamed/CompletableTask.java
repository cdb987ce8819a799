/*
 * A task is completed exactly once under a lock, after which its queued listeners are flushed. A
 * second setResult or setException throws IllegalStateException. getResult throws if called before
 * completion, and rethrows a stored failure wrapped in a RuntimeException.
 */
package unnamed;

/** A PendingTask that its owner completes once, with a result or an exception. */
public final class CompletableTask extends PendingTask {
    public final Object lock = new Object();
    public final TaskListenerQueue listeners = new TaskListenerQueue();
    public boolean complete;
    public Object result;
    public Exception exception;

    public final void setResult(Object result) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
        }
        // The flush happens after the lock is released, so listener callbacks run without holding
        // it.
        listeners.flush(this);
    }

    public final void setException(Exception e) {
        // Null is refused because getResult treats a null exception as success and would return
        // the null result as if the task had succeeded.
        NullChecks.checkNotNull(e, "Exception must not be null");
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            exception = e;
        }
        listeners.flush(this);
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // A failed task never returns its result. For example, a stored IOException comes
                // back as a RuntimeException whose cause is that IOException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final PendingTask addOnCompleteListener(PendingTaskListener listener) {
        listeners.add(listener);
        return this;
    }
}
