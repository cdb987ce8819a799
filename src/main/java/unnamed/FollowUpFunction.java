package unnamed;

import java.util.Set;

/**
 * The follow-up of an account task that runs whether or not the task failed (AsyncTaskCallable kind
 * 5, kind 10 here: after the removal of the accounts): it ends as the task did, with the task's
 * own future.
 */
public final class FollowUpFunction implements AsyncFunction {
    private final AccountTaskRunner runner;
    private final Set accountIds;
    private final ListenableFuture task;
    private final int kind;

    public FollowUpFunction(AccountTaskRunner runner, Set accountIds, ListenableFuture task, int kind) {
        this.runner = runner;
        this.accountIds = accountIds;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object ignored) {
        return task;
    }
}
