/*
 * Tracks the stages of an approve request for the owning listener. onPending dismisses a message
 * bar that is still showing and then shows the progress dialog. onSuccess and onFailure dismiss
 * that dialog and show a result bar. The failure bar carries a retry action that runs approvePost
 * again with the same event, and success also clears the post selection.
 */
package unnamed;

final class ApproveCallback implements MixinFutureCallback {
    private MessageBar snackbar;

    public ApproveCallback(ApproveOrRejectEventListener owner) {
        this.owner = owner;
    }

    final ApproveOrRejectEventListener owner;

    @Override
    public final void onFailure(Object o, Throwable t) {
        // The first argument is the event that approvePost registered the request under, so the
        // retry below resends that same event.
        final ApproveOrRejectEvent approveOrRejectEvent = (ApproveOrRejectEvent) o;
        Utils.logWithCause(ApproveOrRejectEventListener.LOGGER.atSevere(), "Error approving posts", "com/google/android/apps/plus/squares/moderation/events/bulk/ApproveOrRejectMultiplePostsEventListener$ApproveMultipleSquarePostsCallback", "onFailure", '\u00f8', "ApproveOrRejectMultiplePostsEventListener.java", t);
        // As in RejectCallback, the progress dialog is dismissed here on failure.
        owner.dismissProgress();
        MessageBar messageBar = MessageBar.make(owner.view, 2132019948, 0);
        messageBar.setAction(2132019682, owner.actionFactory.wrapClickListener(new RetryApproveClickListener(this, approveOrRejectEvent), "Retry approving post"));
        this.snackbar = messageBar;
        snackbar.show();
    }

    @Override
    public final void onPending(Object o) {
        // Only a bar that is still showing is dismissed and forgotten, so a retry does not leave
        // the old failure bar in place while progress shows.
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
        // A false result is only logged; the success bar and the selection reset below still run.
        if (!bool) {
            ApproveOrRejectEventListener.LOGGER.atSevere().withInjectedLogSite("com/google/android/apps/plus/squares/moderation/events/bulk/ApproveOrRejectMultiplePostsEventListener$ApproveMultipleSquarePostsCallback", "onSuccess", 233, "ApproveOrRejectMultiplePostsEventListener.java").log("Database update failed while removing approved posts from moderation stream");
        }
        MessageBar snackbar = MessageBar.make(owner.view, 2132020077, 0);
        this.snackbar = snackbar;
        snackbar.show();
        owner.postsHolder.clearSelection();
    }
}
