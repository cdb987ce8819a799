/*
 * Reports the result of a comment restore: success and pending leave the screen as it is, while a
 * failure shows a message bar and logs the error with its cause.
 */
package unnamed;

import android.view.View;

final class RestoreCommentCallback implements MixinFutureCallback {
    final CommentRestoreEventListener listener;

    public RestoreCommentCallback(CommentRestoreEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Void input = (Void) obj;
        Boolean value = (Boolean) obj2;
    }

    @Override
    public final void onPending(Object input) {
    }

    @Override
    public final void onFailure(Object input, Throwable exception) {
        Void unusedInput = (Void) input;
        View view = this.listener.fragment.getView();
        // The fragment may no longer have a view when the failure arrives; in that case the bar is
        // skipped and only the log entry is written.
        if (view != null) {
            MessageBar.make(view, 2132017853, 0).show();
        }
        Utils.logWithCause(CommentRestoreEventListener.LOG.atSevere(), "Error restoring comment",
                "com/google/android/apps/plus/comments/events/listeners/CommentRestoreEventListener$RestoreCommentCallback", "onFailure", '\u0095',
                "CommentRestoreEventListener.java", exception);
    }
}
