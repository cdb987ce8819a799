/*
 * The producer completes it once through setResult, setException or setCanceled. Each of these
 * sets the state under lock and then runs, outside the lock, the checks queued by the add*Listener
 * methods. Each check looks at canceled and exception and, only on its own outcome, hands the
 * listener to its executor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * The task that its producer completes once, with a result, an exception or a cancel. Listeners
 * added before that wait; those added after are told at once, each on its own executor.
 */
public final class ResultTask extends AsyncResult {
    /**
     * Guards complete, result, exception and the waiting list.
     */
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    /**
     * Volatile so isCanceled and the listener checks can read it without the lock.
     */
    public volatile boolean canceled;
    private Object result;
    private Exception exception;

    @Override
    public final Object getResult() {
        synchronized (this.lock) {
            // Checks run in order: not complete, then canceled, then exception; only a successful
            // task returns its result, which may be null.
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (this.exception != null) {
                throw new WrappedExecutionException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    @Override
    public final boolean isCanceled() {
        return this.canceled;
    }

    public final void setResult(Object result) {
        synchronized (this.lock) {
            // A second setResult or setException throws; setCanceled instead ignores an already
            // complete task.
            checkNotComplete();
            this.complete = true;
            this.result = result;
        }
        // Called outside the lock so listener checks do not run while the lock is held.
        notifyWaiting();
    }

    public final void setException(Exception exception) {
        Checks.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }
        notifyWaiting();
    }

    public final void setCanceled() {
        synchronized (this.lock) {
            if (this.complete) {
                return;
            }
            this.complete = true;
            this.canceled = true;
        }
        notifyWaiting();
    }

    @Override
    public final AsyncResult addSuccessListener(Executor executor, SuccessListener listener) {
        TaskListenerHolder holder = new TaskListenerHolder(this, listener);
        return whenComplete(() -> {
            // A success needs both no cancel and no exception.
            if (!this.canceled && this.exception == null) {
                executor.execute(new DispatchRunnable2(holder, this, 14));
            }
        });
    }

    @Override
    public final AsyncResult addFailureListener(Executor executor, FailureListener listener) {
        TaskListenerHolder holder = new TaskListenerHolder(this, listener);
        return whenComplete(() -> {
            if (!this.canceled && this.exception != null) {
                executor.execute(new DispatchRunnable2(holder, this, 13));
            }
        });
    }

    @Override
    public final AsyncResult addCancelListener(Executor executor, CancelListener listener) {
        return whenComplete(() -> {
            if (this.canceled) {
                executor.execute(listener::onCanceled);
            }
        });
    }

    /**
     * A pending task queues the check; a complete one runs it now on the caller's thread.
     */
    private AsyncResult whenComplete(Runnable notify) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.waiting.add(notify);
                return this;
            }
        }
        notify.run();
        return this;
    }

    private void checkNotComplete() {
        if (this.complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    private void notifyWaiting() {
        List<Runnable> toNotify;
        synchronized (this.lock) {
            // Copied and cleared under the lock, then run outside it; later additions see complete
            // and run at once.
            toNotify = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        for (Runnable notify : toNotify) {
            notify.run();
        }
    }
}
