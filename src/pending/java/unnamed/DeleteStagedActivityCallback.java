/*
 * Reacts to a message bar result for one staged activity. Any result other than 1 submits a
 * DeleteStagedActivityFromReviewQueue task for the stored activity id to the fragment's task
 * manager, and a result of 1 does nothing. dispatchResult casts its untyped bar to MessageBar and
 * forwards to onResult.
 */
package unnamed;

import com.google.android.apps.plus.squares.impl.HostedSquarePostsReviewStreamFragment$DeleteStagedActivityFromReviewQueue;

public final class DeleteStagedActivityCallback extends MessageBar.Callback {
    final SquareReviewStreamFragment fragment;
    private final String activityId;

    public DeleteStagedActivityCallback(SquareReviewStreamFragment fragment, String activityId) {
        super();
        this.fragment = fragment;
        this.activityId = activityId;
    }

    @Override
    public final void onResult(MessageBar messageBar, int result) {
        if (result != 1) {
            TaskManager taskManager = this.fragment.taskManager;
            taskManager.submit(new HostedSquarePostsReviewStreamFragment$DeleteStagedActivityFromReviewQueue(this.fragment, this.activityId));
        }
    }

    @Override
    public final void dispatchResult(Object actionBar, int result) {
        this.onResult((MessageBar) actionBar, result);
    }
}
