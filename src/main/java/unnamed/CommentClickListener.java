/*
 * Click listener that calls removeComment again on the owning RemoveCommentEventListener, reached
 * through the stored callback, with the same FlagRefMessage2 it was built with.
 * RemoveCommentCallback.onFailure attaches it to the failure message.
 */
package unnamed;

import android.view.View;

public final class CommentClickListener implements View.OnClickListener {
    public final FlagRefMessage2 commentArgs;
    public final RemoveCommentCallback removeCallback;

    public CommentClickListener(RemoveCommentCallback removeCommentCallback, FlagRefMessage2 flagRefMessage2) {
        this.removeCallback = removeCommentCallback;
        this.commentArgs = flagRefMessage2;
    }

    // Retries removing the comment.
    @Override
    public final void onClick(View view) {
        RemoveCommentCallback removeCallback = this.removeCallback;
        FlagRefMessage2 commentArgs = this.commentArgs;
        removeCallback.owner.removeComment(commentArgs);
    }
}
