package unnamed;

/**
 * Hands the end of a task (AsyncResult) on to a future, by kind: 1 completes a TaskFuture with the
 * task's result, its failure, or a cancellation.
 */
public final class TaskCompletionForwarder implements SuccessListener, FailureListener, CancelListener {
    private final ResultFuture future;
    private final int kind;

    public TaskCompletionForwarder(ResultFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        future.set(result);
    }

    @Override
    public void onFailure(Exception e) {
        future.setException(e);
    }

    @Override
    public void onCanceled() {
        future.cancel(false);
    }
}
