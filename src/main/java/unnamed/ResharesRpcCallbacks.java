/*
 * Handles the outcome of a reshares toggle request whose data is the requested Boolean. Success
 * only dismisses the progress dialog. Failure also shows a retry snackbar and logs the error, and
 * onPending hides a snackbar still showing.
 */
package unnamed;

/**
 * {@link MixinFutureCallback} for reshares toggle requests.
 */
class ResharesRpcCallbacks implements MixinFutureCallback {

    final DisableResharesMixin owner;

    public ResharesRpcCallbacks(DisableResharesMixin owner) {
        this.owner = owner;

    }

    @Override
    public final void onFailure(Object data, Throwable exception) {
        Boolean bool = (Boolean) data;
        owner.dismissProgressDialog();
        ResharesRetryClickListener listener = new ResharesRetryClickListener(this, bool);
        // The message depends on the request: false selects 2132018127 and true selects
        // 2132018047.
        MessageBar snackbar = MessageBar.make(owner.fragment.getView(), !bool.booleanValue() ? 2132018127 : 2132018047, 0);
        snackbar.setAction(2132019681, owner.scheduler.wrapClickListener(listener, "Retry enabling/disabling reshares"));
        // Kept on the owner so a later onPending can dismiss it.
        owner.snackbar = snackbar;
        owner.snackbar.show();
        Utils.logWithCause(DisableResharesMixin.logger.atSevere(), "Error enabling/disabling reshares",
                "com/google/android/apps/plus/stream/oneup/DisableResharesMixin$3", "onFailure", '\u00a4', "DisableResharesMixin.java", exception);
    }

    @Override
    public final void onPending(Object data) {
        Boolean bool = (Boolean) data;
        // Clears a leftover failure snackbar when a new request starts.
        if (owner.snackbar != null && owner.snackbar.isShown()) {
            owner.snackbar.dismiss();
            owner.snackbar = null;
        }
    }

    @Override
    public final void onSuccess(Object arg, Object data) {
        Boolean bool = (Boolean) arg;
        Void v = (Void) data;
        owner.dismissProgressDialog();
    }
}
