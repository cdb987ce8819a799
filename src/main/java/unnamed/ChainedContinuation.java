package unnamed;

/**
 * Links a task to the one its continuation returns: the continuation's task, once done, completes
 * resultTask with the same result, exception or cancel.
 */
public final class ChainedContinuation implements SuccessListener, FailureListener, CancelListener {
    public final Object continuation;
    public final ResultTask resultTask;

    public ChainedContinuation(Object continuation, ResultTask resultTask) {
        this.continuation = continuation;
        this.resultTask = resultTask;
    }

    @Override
    public final void onSuccess(Object result) {
        this.resultTask.setResult(result);
    }

    @Override
    public final void onFailure(Exception e) {
        this.resultTask.setException(e);
    }

    @Override
    public final void onCanceled() {
        this.resultTask.setCanceled();
    }
}
