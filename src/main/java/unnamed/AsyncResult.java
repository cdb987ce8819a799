package unnamed;

import java.util.concurrent.Executor;

/** The result of an asynchronous job, read once it completes, with listeners told of its end. */
public abstract class AsyncResult {
    /** The result; throws when the task is not complete, was canceled or failed. */
    public abstract Object getResult();

    /** The exception the task failed with, or null. */
    public abstract Exception getException();

    /** True once the task has a result, an exception or a cancel. */
    public abstract boolean isComplete();

    /** True when the task completed with a result. */
    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract AsyncResult addSuccessListener(Executor executor, SuccessListener listener);

    public abstract AsyncResult addFailureListener(Executor executor, FailureListener listener);

    public abstract AsyncResult addCancelListener(Executor executor, CancelListener listener);

    /** Tells listener of the task's end, whichever it is (success, failure or cancellation). */
    public final AsyncResult l(Executor executor, TaskCompletionForwarder listener) {
        addSuccessListener(executor, listener);
        addFailureListener(executor, listener);
        addCancelListener(executor, listener);
        return this;
    }
}
