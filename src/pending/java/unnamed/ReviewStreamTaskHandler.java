/*
 * Reacts to finished tasks of a square's review stream; the kind given at construction picks the
 * handling. Kind 3 reads the post id, its moderation state and a strategy number from the result's
 * extras, then either shows a message bar with an action and a callback bound to that post, or
 * submits a task that deletes the staged post at once. Kind 4 reads the post id and author name,
 * adds the owner's square id, and shows an approval dialog built from them. Null or failed results
 * are ignored in both kinds.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.plus.squares.impl.HostedSquarePostsReviewStreamFragment$DeleteStagedActivityFromReviewQueue;
import com.google.android.libraries.social.squares.membership.EditSquareMembershipTask;
import com.google.android.libraries.social.squares.stream.moderation.EditActivityHeldStateTask;

/**
 * The task results of a square's review-queue stream (moved from TaskResultHandler cases 3 and 4):
 * kind 3 follows a held post's moderation, kind 4 a member's promotion.
 */
public final class ReviewStreamTaskHandler implements ResultCallback2 {
    private final int kind;
    final SquareReviewStreamFragment owner;

    public ReviewStreamTaskHandler(SquareReviewStreamFragment squareReviewStreamFragment, int i) {
        this.kind = i;
        this.owner = squareReviewStreamFragment;
    }

    @Override // unnamed.ResultCallback2
    public final void onResult(TaskResult asyncResult) {
        switch (this.kind) {
            case 3:
                // A null or failed result ends here silently, with nothing shown.
                if (asyncResult == null || TaskResult.isFailure(asyncResult)) {
                    return;
                }
                Resources resources = this.owner.getResources();
                View view = this.owner.view;
                int i3 = EditActivityHeldStateTask.TASK_ID;
                String string = asyncResult.getExtras().getString("activity_id");
                // NEW is used whenever the lookup gives no state for the stored number.
                ModerationData moderationData = (ModerationData) Optional2.of(ModerationData.fromNumber(asyncResult.getExtras().getInt("moderation_state"))).orElse(ModerationData.NEW);
                // The strategy number applies only to ordinal 1: with 0 a message bar is shown,
                // with 1 the delete task is submitted with no message bar, and any other value
                // throws.
                int i4 = asyncResult.getExtras().getInt("extra_int");
                // Ordinals 1 and 2 are handled and ordinal 3 does nothing; any other ordinal
                // throws.
                switch (moderationData.ordinal()) {
                    case 1:
                        if (i4 == 0) {
                            MessageBar make = MessageBar.make(view, 2132020077, 0);
                            make.setTextColor(resources.getColor(2131102443));
                            // The action's third argument is true here and false for ordinal 2,
                            // which is the only difference between the two listeners.
                            make.setAction(2132020085, new ReviewActionClickListener(this.owner, string, true));
                            // The callback is given the same post id as the action, so both refer
                            // to one post.
                            make.addCallback(new DeleteStagedActivityCallback(this.owner, string));
                            make.show();
                            return;
                        } else if (i4 != 1) {
                            throw new RuntimeException("Unexpected snackbar strategy.");
                        } else {
                            SquareReviewStreamFragment squareReviewStreamFragment = this.owner;
                            squareReviewStreamFragment.taskManager.submit(new HostedSquarePostsReviewStreamFragment$DeleteStagedActivityFromReviewQueue(squareReviewStreamFragment, string));
                            return;
                        }
                    case 2:
                        // Ordinal 2 always shows its message bar, whatever the strategy number is.
                        MessageBar make2 = MessageBar.make(view, 2132020082, 0);
                        make2.setTextColor(resources.getColor(2131102443));
                        make2.setAction(2132020085, new ReviewActionClickListener(this.owner, string, false));
                        make2.addCallback(new DeleteStagedActivityCallback(this.owner, string));
                        make2.show();
                        return;
                    case 3:
                        return;
                    default:
                        throw new RuntimeException("Unexpected moderation state.");
                }
            case 4:
                if (asyncResult == null || TaskResult.isFailure(asyncResult)) {
                    return;
                }
                int i5 = EditSquareMembershipTask.TASK_ID;
                String string2 = asyncResult.getExtras().getString("activity_id");
                String string3 = asyncResult.getExtras().getString("target_name");
                String str = (this.owner).squareId;
                // The author name, the square id and the post id must each be non-empty before the
                // dialog's arguments are built.
                Preconditions.checkArgument(!TextUtils.isEmpty(string3));
                Preconditions.checkArgument(!TextUtils.isEmpty(str));
                Preconditions.checkArgument(!TextUtils.isEmpty(string2));
                Bundle bundle = new Bundle();
                bundle.putString("author_name", string3);
                bundle.putString("square_id", str);
                bundle.putString("activity_id", string2);
                ApproveDialogFragment approveDialogFragment = new ApproveDialogFragment();
                approveDialogFragment.setArguments(bundle);
                // The trace scope is closed on both paths; if showing the dialog throws, any error
                // from closing is added as suppressed, and the original is rethrown.
                TraceScope beginTrace = FragmentTracer.beginThreadScope();
                try {
                    approveDialogFragment.show(this.owner.getFragmentManager(), "promoted_to_full_member");
                } catch (Throwable th) {
                    try {
                        beginTrace.close();
                    } catch (Throwable th2) {
                        Utils.addSuppressed(th, th2);
                    }
                    throw th;
                }
                beginTrace.close();
                return;
            default:
                // Any kind other than 3 or 4 throws IllegalStateException.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
