/*
 * Reports the progress of a mute change that setPostMuted started: onPending shows a progress
 * dialog, and onSuccess or onFailure closes it and shows a message bar. obj in each method is the
 * Boolean muted value passed to taskRunner.listen; true picks the mute texts and false the unmute
 * ones.
 */
package unnamed;

import android.text.TextUtils;

final class MuteStateCallback implements MixinFutureCallback {
    final MutePostMixin owner;

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Boolean bool = (Boolean) obj;
        this.owner.dismissProgressDialog();
        // true != bool is true when bool is false, so false (unmute) picks the first id and true
        // (mute) the second.
        int i = true != bool.booleanValue() ? 2132020441 : 2132018854;
        MutePostMixin mutePostMixin = this.owner;
        MessageBar bar = MessageBar.make(mutePostMixin.rootView, i, 0);
        // Retry re-sends the same Boolean through setPostMuted; the bar is stored on the owner so
        // the retry's onPending can dismiss it.
        bar.setAction(2132019681, this.owner.tracer.wrapClickListener(new RetryMuteClickListener(this, bool), "Retry updating mute state."));
        mutePostMixin.pendingSnackbar = bar;
        this.owner.pendingSnackbar.show();
        Utils.logWithCause(MutePostMixin.LOG.atSevere(), "Error in updating post mute state.",
                "com/google/android/apps/plus/stream/oneup/MutePostMixin$ChangePostMuteStateCallback", "onFailure",
                '\u0181', "MutePostMixin.java", th);
    }

    @Override
    public final void onPending(Object obj) {
        Boolean bool = (Boolean) obj;
        MutePostMixin mutePostMixin = this.owner;
        // Skips the dialog when postId is empty or one is already showing under the tag
        // dismissProgressDialog looks for, so a retry does not stack a second dialog.
        if (!TextUtils.isEmpty(mutePostMixin.postId) && (ProgressDialogFragment) mutePostMixin.fragmentManager.findFragmentByTag("progress_dialog") == null) {
            MessageBuilder t = ProgressDialogArgs.DEFAULT_INSTANCE.t();
            String string = mutePostMixin.fragment.getString(2132019397);
            if (!t.b.I()) {
                t.u();
            }
            ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) t.b;
            string.getClass();
            progressDialogArgs.flags |= 2;
            progressDialogArgs.message = string;
            if (!t.b.I()) {
                t.u();
            }
            ProgressDialogArgs progressDialogArgs2 = (ProgressDialogArgs) t.b;
            progressDialogArgs2.flags |= 8;
            progressDialogArgs2.useAnimatedLayout = true;
            if (!t.b.I()) {
                t.u();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) t.b);
            ProgressDialogFragment dialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) t.q());
            TraceScope scope = TraceSection.begin();
            try {
                dialog.show(mutePostMixin.fragmentManager, "progress_dialog");
            } catch (Throwable th) {
                try {
                    scope.close();
                } catch (Throwable th2) {
                    Utils.addSuppressed(th, th2);
                }
                throw th;
            }
            scope.close();
        }
        // Once a new attempt starts, a still-visible retry bar from an earlier failure is
        // dismissed and cleared.
        TransientBar snackbar = this.owner.pendingSnackbar;
        if (snackbar != null && snackbar.isShown()) {
            this.owner.pendingSnackbar.dismiss();
            this.owner.pendingSnackbar = null;
        }
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Void result = (Void) obj2;
        this.owner.dismissProgressDialog();
        int i = true != bool.booleanValue() ? 2132020442 : 2132018855;
        MutePostMixin mutePostMixin = this.owner;
        // Unlike the failure bar, this one has no action and is not kept on the owner.
        MessageBar.make(mutePostMixin.rootView, i, -1).show();
    }

    public MuteStateCallback(MutePostMixin mutePostMixin) {
        this.owner = mutePostMixin;
    }
}
