// Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource (outside code):
// the producer side of a task, completed once.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private boolean complete;
    private T result;
    private Exception exception;

    /** Completes the task with the result, unless it is complete already; true when this call did. */
    public synchronized boolean trySetResult(T result) {
        if (complete) {
            return false;
        }
        complete = true;
        this.result = result;
        return true;
    }

    /** Fails the task with the exception, unless it is complete already; true when this call did. */
    public synchronized boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        if (complete) {
            return false;
        }
        complete = true;
        exception = e;
        return true;
    }
}
