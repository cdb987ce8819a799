/*
 * Handles the outcome of the comment-setting RPC started by
 * DisableCommentsMixin.updateCommentsSetting. Each callback receives the requested Boolean as its
 * data. Success and failure both dismiss the progress dialog. Failure then shows a retry message
 * bar and logs the error, while onPending hides any retry bar still showing.
 */
package unnamed;

final class DisableCommentsRpcCallbacks implements MixinFutureCallback {
    final DisableCommentsMixin mixin;

    public DisableCommentsRpcCallbacks(DisableCommentsMixin mixin) {
        this.mixin = mixin;
    }

    @Override
    public final void onFailure(Object data, Throwable exception) {
        Boolean enabled = (Boolean) data;
        mixin.dismissProgressDialog();
        // The retry listener keeps the same requested value, so tapping retry sends an identical
        // request.
        CommentsRetryClickListener retryClickListener = new CommentsRetryClickListener(this, enabled);
        DisableCommentsMixin mixin = this.mixin;
        // Anchored on the mixin's view from onViewCreated. The bar is stored in
        // mixin.progressDialog so a later onPending can dismiss it.
        MessageBar messageBar = MessageBar.make(mixin.view, 2132018043, 0);
        // The click listener is wrapped through account.wrapClickListener with a description
        // string before being set as the action.
        messageBar.setAction(2132019681, this.mixin.account.wrapClickListener(retryClickListener, "Retry enabling/disabling comments"));
        mixin.progressDialog = messageBar;
        this.mixin.progressDialog.show();
        Utils.logWithCause(DisableCommentsMixin.logger.atSevere(), "Error enabling/disabling comments",
                "com/google/android/apps/plus/stream/oneup/DisableCommentsMixin$DisableCommentsRpcCallbacks",
                "onFailure", '\u0158', "DisableCommentsMixin.java", exception);
    }

    @Override
    public final void onPending(Object data) {
        Boolean enabled = (Boolean) data;
        TransientBar progressDialog = mixin.progressDialog;
        // A bar left over from an earlier failure is dismissed, and the field cleared, when a new
        // request begins.
        if (progressDialog != null && progressDialog.isShown()) {
            mixin.progressDialog.dismiss();
            mixin.progressDialog = null;
        }
    }

    @Override
    public final void onSuccess(Object data, Object result) {
        Boolean enabled = (Boolean) data;
        Void void1 = (Void) result;
        mixin.dismissProgressDialog();
        // After success, an event from PeerFactory.create() is sent to the mixin's view.
        Events.send(PeerFactory.create(), this.mixin.view);
    }
}
