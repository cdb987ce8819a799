/*
 * Tracks the stages of a reject request for the owning listener, in the same way ApproveCallback
 * does but with reject messages. A pending request clears a visible message bar and shows the
 * progress dialog. A failure offers a retry that calls rejectPost with the same event, and a
 * success clears the post selection.
 */
package unnamed;

final class RejectCallback implements MixinFutureCallback {
    private MessageBar snackbar;

    public RejectCallback(ApproveOrRejectEventListener owner) {
        this.owner = owner;
    }

    final ApproveOrRejectEventListener owner;

    @Override
    public final void onFailure(Object o, Throwable t) {
        final ApproveOrRejectEvent approveOrRejectEvent = (ApproveOrRejectEvent) o;
        Utils.logWithCause(ApproveOrRejectEventListener.LOGGER.atSevere(), "Error rejecting posts", "com/google/android/apps/plus/squares/moderation/events/bulk/ApproveOrRejectMultiplePostsEventListener$RejectMultipleSquarePostsCallback", "onFailure", '\u012a', "ApproveOrRejectMultiplePostsEventListener.java", t);
        // The dialog is dismissed before the failure bar appears, so the retry action is not left
        // behind the dialog.
        owner.dismissProgress();
        MessageBar messageBar = MessageBar.make(owner.view, 2132020096, 0);
        messageBar.setAction(2132019682, owner.actionFactory.wrapClickListener(new RetryRejectClickListener(this, approveOrRejectEvent), "Retry rejecting post"));
        this.snackbar = messageBar;
        snackbar.show();
    }

    @Override
    public final void onPending(Object o) {
        // A bar from an earlier result is dismissed when a new request starts, so a retry replaces
        // the failure bar with the progress dialog.
        if (this.snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
            this.snackbar = null;
        }
        owner.showProgress();
    }

    @Override
    public final void onSuccess(Object event, Object result) {
        Boolean bool = (Boolean) result;
        owner.dismissProgress();
        // A false result is logged, but the user still sees the success bar and the selection is
        // still cleared.
        if (!bool) {
            ApproveOrRejectEventListener.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/plus/squares/moderation/events/bulk/ApproveOrRejectMultiplePostsEventListener$RejectMultipleSquarePostsCallback", "onSuccess", 282, "ApproveOrRejectMultiplePostsEventListener.java").log("Database update failed while removing rejected post from moderation stream");
        }
        MessageBar snackbar = MessageBar.make(owner.view, 2132020082, 0);
        this.snackbar = snackbar;
        snackbar.show();
        owner.postsHolder.clearSelection();
    }
}
