/*
 * Drives user feedback for a ban or unban request sent by BanMemberFromSquareMenuMixin.banMember;
 * the Boolean first argument of each callback says which request it was (true bans). onPending
 * hides any earlier result bar and shows a progress dialog under the tag "progress_dialog" in the
 * mixin's child fragment manager. onSuccess and onFailure dismiss that dialog by the same tag,
 * then show a bar on the mixin's rootView. The bar is kept in snackbar so the next pending
 * request, such as one started by the undo action, can dismiss it.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

final class EditMembershipFutureCallbacks implements MixinFutureCallback {
    /**
     * Last result bar shown; onPending clears it only when it is still shown or queued.
     */
    private MessageBar snackbar;
    final BanMemberFromSquareMenuMixin mixin;

    /**
     * Finds the dialog by the tag that onPending uses; does nothing when none is attached.
     */
    private final void dismissProgressDialog() {
        ProgressDialogFragment progressDialog =
                (ProgressDialogFragment)
                        mixin.fragmentManager.findFragmentByTag("progress_dialog");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onFailure(Object obj, Throwable throwable) {
        Boolean shouldBan = (Boolean) obj;
        // Example: shouldBan false picks "unbanning", true picks "banning"; a null Boolean would
        // fail on unboxing.
        BanMemberFromSquareMenuMixin.LOG.atSevere()
                                .withCause(throwable)
                        .withInjectedLogSite(
                                "com/google/android/apps/plus/stream/oneup/BanMemberFromSquareMenuMixin$EditMembershipFutureCallbacks",
                                "onFailure",
                                241,
                                "BanMemberFromSquareMenuMixin.java")
                .log("Error %s from square.", true != shouldBan ? "unbanning" : "banning");
        dismissProgressDialog();
        RetryBanClickListener retryBanClickListener =
                new RetryBanClickListener(this, shouldBan);
        BanMemberFromSquareMenuMixin banMemberFromSquareMenuMixin = this.mixin;
        View view = banMemberFromSquareMenuMixin.rootView;
        String string =
                banMemberFromSquareMenuMixin.context.getString(
                        true != shouldBan ? 2132020034 : 2132020027);
        // The bar's retry action is built from the same shouldBan flag and wrapped through the
        // mixin's messageSource. The bar is stored before it is shown so onPending can dismiss it
        // later.
        MessageBar bar = MessageBar.make(view, string, 0);
        bar.setAction(
                2132019681,
                this.mixin.messageSource.wrapClickListener(retryBanClickListener, "Retry banning/unbanning from square."));
        this.snackbar = bar;
        bar.show();
    }

    @Override
    public final void onPending(Object obj) {
        MessageBuilder builder;
        Boolean shouldBan = (Boolean) obj;
        TransientBar snackbar = this.snackbar;
        if ((snackbar != null && snackbar.isShownOrQueued())) {
            this.snackbar.dismiss();
            this.snackbar = null;
        }
        boolean booleanValue = shouldBan;
        // Returns early when a dialog with that tag already exists, so overlapping requests share
        // one dialog; the old bar has already been dismissed above.
        if (((ProgressDialogFragment)
                mixin.fragmentManager.findFragmentByTag(
                        "progress_dialog")) != null) {
            return;
        }
        // The dialog arguments are built copy-on-write: before each write, the builder's message
        // is copied if it is immutable.
        builder = ProgressDialogArgs.DEFAULT_INSTANCE.newBuilder();
        String string =
                mixin.context.getString(
                        true != booleanValue ? 2132020033 : 2132020026);
        if (!builder.message.isMutable()) {
            builder.copy();
        }
        ProgressDialogArgs progressDialogArgs =
                (ProgressDialogArgs) builder.message;
        Objects.requireNonNull(string);
        // Presence bit 2 marks the message as set; bit 8 below marks the animated layout.
        progressDialogArgs.flags |= 2;
        progressDialogArgs.message = string;
        if (!builder.message.isMutable()) {
            builder.copy();
        }
        ProgressDialogArgs progressDialogArgs2 =
                (ProgressDialogArgs) builder.message;
        progressDialogArgs2.flags |= 8;
        progressDialogArgs2.useAnimatedLayout = true;
        if (!builder.message.isMutable()) {
            builder.copy();
        }
        ProgressDialogArgs.resetRetained(
                (ProgressDialogArgs) builder.message);
        ProgressDialogFragment newInstance =
                ProgressDialogFragment.newInstance(
                        (ProgressDialogArgs) builder.build());
        // The dialog is shown inside a trace scope that is closed on both paths. If show throws
        // and close also throws, the close failure is attached as suppressed to the original
        // exception, which is rethrown.
        TraceScope beginTrace = FragmentTracer.beginThreadScope();
        try {
            newInstance.show(
                    mixin.fragmentManager,
                    "progress_dialog");
        } catch (Throwable cause) {
            try {
                beginTrace.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(cause, suppressed);
            }
            throw cause;
        }
        beginTrace.close();
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Boolean shouldBan = (Boolean) obj;
        dismissProgressDialog();
        // Only a ban gets an undo action, whose listener calls banMember(false); an unban just
        // shows a confirmation bar.
        if (shouldBan.booleanValue()) {
            UndoBanClickListener undoBanClickListener = new UndoBanClickListener(this);
            View view = this.mixin.rootView;
            int i = 2132020024;
            BanMemberFromSquareMenuMixin banMemberFromSquareMenuMixin =
                    this.mixin;
            MessageBar make =
                    MessageBar.make(
                            view,
                            banMemberFromSquareMenuMixin.context.getString(
                                    i),
                            0);
            make.setAction(
                    2132020025,
                    this.mixin.messageSource.wrapClickListener(undoBanClickListener, "Undo banning from square."));
            this.snackbar = make;
        } else {
            View view2 = this.mixin.rootView;
            int i2 = 2132020032;
            BanMemberFromSquareMenuMixin banMemberFromSquareMenuMixin2 =
                    this.mixin;
            this.snackbar =
                    MessageBar.make(
                            view2,
                            banMemberFromSquareMenuMixin2.context.getString(
                                    i2),
                            0);
        }
        // Both branches store the bar in snackbar before showing it, so a later onPending can
        // dismiss it.
        this.snackbar.show();
    }

    public EditMembershipFutureCallbacks(BanMemberFromSquareMenuMixin banMemberFromSquareMenuMixin) {
        mixin = banMemberFromSquareMenuMixin;
    }
}
