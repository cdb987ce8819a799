/*
 * Drives the UI for a transfer started by transferPost. onPending replaces any snackbar with a
 * progress dialog tagged progress_dialog. onSuccess and onFailure dismiss that dialog, then show a
 * confirmation snackbar, log an error, or show a failure snackbar whose retry action calls
 * transferPost again. The current snackbar is kept so the next pending state can dismiss it.
 */
package unnamed;

import android.text.TextUtils;

final class RemoveFromCollexionCallback implements MixinFutureCallback {
    /**
     * Last snackbar shown by this callback. It is cleared when onPending dismisses it.
     */
    private MessageBar snackbar;
    final MoveInOutCollexionMenuMixin mixin;

    /**
     * Looks the dialog up by tag, so it does nothing when no dialog is showing.
     */
    private final void dismissProgressDialog() {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) this.mixin.fragmentManager.findFragmentByTag("progress_dialog");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Utils.logWithCause(MoveInOutCollexionMenuMixin.LOG.atSevere(), "Error removing post from collexion.", "com/google/android/apps/plus/stream/oneup/MoveInOutCollexionMenuMixin$RemoveFromCollexionCallback", "onFailure", '\u01ba', "MoveInOutCollexionMenuMixin.java", th);
        dismissProgressDialog();
        RetryRemoveClickListener retryListener = new RetryRemoveClickListener(this);
        MoveInOutCollexionMenuMixin moveInOutCollexionMenuMixin = this.mixin;
        MessageBar messageBar = MessageBar.make(moveInOutCollexionMenuMixin.view, moveInOutCollexionMenuMixin.context.getString(R.string.oneup_remove_from_collexion_failed), 0);
        // The retry listener is wrapped through the mixin's scheduler, with a description, before
        // being attached as the snackbar action.
        messageBar.setAction(R.string.oneup_remove_from_collexion_snackbar_retry_button, this.mixin.scheduler.wrapClickListener(retryListener, "Retry removing post from collexion"));
        this.snackbar = messageBar;
        messageBar.show();
    }

    @Override
    public final void onPending(Object obj) {
        // A retry starts a new pending state, so the earlier failure snackbar is dismissed first.
        if (this.snackbar != null && this.snackbar.isShown()) {
            this.snackbar.dismiss();
            this.snackbar = null;
        }
        // No dialog is shown for an empty collexion id. When onPending repeats, the existing
        // dialog is kept rather than stacking a second one.
        if (TextUtils.isEmpty(this.mixin.collexionId) || ((ProgressDialogFragment) this.mixin.fragmentManager.findFragmentByTag("progress_dialog")) != null) {
            return;
        }
        MessageBuilder newBuilder = ProgressDialogArgs.DEFAULT_INSTANCE.newBuilder();
        String string = this.mixin.context.getString(R.string.collexion_generic_loading);
        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }
        ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) newBuilder.message;
        string.getClass();
        progressDialogArgs.flags |= 2;
        progressDialogArgs.title = string;
        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }
        progressDialogArgs = (ProgressDialogArgs) newBuilder.message;
        progressDialogArgs.flags |= 8;
        progressDialogArgs.useAnimatedLayout = true;
        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }
        ProgressDialogArgs.resetRetained((ProgressDialogArgs) newBuilder.message);
        ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance((ProgressDialogArgs) newBuilder.build());
        // The dialog is shown inside a trace section that closes right after show returns.
        try (ScopedResource scope = TraceSection.begin()) {
            progressDialogFragment.show(this.mixin.fragmentManager, "progress_dialog");
        }
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj2;
        dismissProgressDialog();
        // A true result confirms the removal with a snackbar and sends an event to the view. A
        // false result means the database step failed, and it is only logged.
        if (booleanValue) {
            this.snackbar = MessageBar.make(this.mixin.view, this.mixin.context.getString(R.string.oneup_remove_from_collexion_snackbar_text), 0);
            this.snackbar.show();
            Events.send(PeerFactory.create(), this.mixin.view);
            return;
        }
        MoveInOutCollexionMenuMixin.LOG.atSevere().withInjectedLogSite("com/google/android/apps/plus/stream/oneup/MoveInOutCollexionMenuMixin$RemoveFromCollexionCallback", "onSuccess", 436, "MoveInOutCollexionMenuMixin.java").log("Error removing post from collexion in database.");
    }

    public RemoveFromCollexionCallback(MoveInOutCollexionMenuMixin moveInOutCollexionMenuMixin) {
        this.mixin = moveInOutCollexionMenuMixin;
    }
}
