/*
 * Reacts to the three stages of a square-deletion future that DeleteSquareEventListener ties to
 * this callback through its callback registry. onPending clears any earlier error bar and shows a
 * progress dialog under a fixed fragment tag. onFailure logs the error, removes that dialog and
 * shows a message bar whose action resends the same request. onSuccess removes the dialog and
 * calls onBackPressed on the owner's activity. All three paths find the progress dialog by the
 * same tag string, and that tag is what links them.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class DeleteSquareCallback implements MixinFutureCallback {
    /**
     * Message bar from the latest failure, kept so the next onPending can dismiss it before the
     * new attempt's dialog appears; null when none has been shown or after it was cleared.
     */
    private MessageBar snackbar;
    final DeleteSquareEventListener owner;

    DeleteSquareCallback(DeleteSquareEventListener deleteSquareEventListener) {
        super();
        this.owner = deleteSquareEventListener;
    }

    /**
     * Finds the dialog that onPending showed under the shared tag and does nothing when none is
     * attached, for example when onPending skipped the dialog because the request's square id was
     * empty.
     */
    private final void dismissProgressDialog() {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) owner.parentFragmentManager.findFragmentByTag("square_del_progress_dlg");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public final void onFailure(Object object, Throwable throwable) {
        // The parameter is the request as the registry keyed it; it is passed whole to the retry
        // listener, which parses it again only when tapped.
        ProtoParsers.InternalDontUse proto = (ProtoParsers.InternalDontUse) object;
        Utils.logWithCause(DeleteSquareEventListener.TAG.atSevere(), "Error deleting square.",
                "com/google/android/apps/plus/squares/events/listeners/DeleteSquareEventListener$DeleteSquareFuturesMixinCallback",
                "onFailure", '\u00ea', "DeleteSquareEventListener.java", throwable);
        dismissProgressDialog();
        // The retry listener keeps this callback and the same request, so a tap reissues the
        // identical delete through owner.deleteSquare and reports back here again.
        RetryDeleteClickListener2 retryDeleteClickListener = new RetryDeleteClickListener2(this, proto);
        DeleteSquareEventListener owner = this.owner;
        MessageBar messageBar = MessageBar.make(owner.view, owner.fragmentManager.getString(2132019020), 0);
        // The click listener is wrapped by the trace propagator under a fixed label, so the retry
        // runs inside the current trace.
        messageBar.setAction(2132019681, this.owner.tracePropagator.wrap(retryDeleteClickListener, "Retry Delete Square."));
        this.snackbar = messageBar;
        messageBar.show();
    }

    @Override
    public final void onPending(Object object) {
        ProtoParsers.InternalDontUse proto = (ProtoParsers.InternalDontUse) object;
        TransientBar messageBar = this.snackbar;
        // A bar still on screen from an earlier failure is dismissed and forgotten, so it does not
        // remain over the new attempt's progress dialog.
        if (messageBar != null && messageBar.isShown()) {
            this.snackbar.dismiss();
            this.snackbar = null;
        }
        // No dialog is shown when the request's square id is empty, or when a dialog with the tag
        // is already attached, for example a retry started while an earlier one is still up; so at
        // most one exists at a time.
        if (((DeleteSquareRequest) proto.getMessage(DeleteSquareRequest.defaultInstance, owner.requestLogger)).squareId.isEmpty()
                || (ProgressDialogFragment) owner.parentFragmentManager.findFragmentByTag("square_del_progress_dlg") != null) {
            return;
        }
        MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.newBuilder();
        String string = owner.fragmentManager.getString(2132019397);
        // Each builder write first makes the instance mutable; flag bits 2 and 8 record that
        // message and useAnimatedLayout were set.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) builder.instance;
        string.getClass();
        progressDialogArgs.flags |= 2;
        progressDialogArgs.message = string;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ProgressDialogArgs progressDialogArgs2 = (ProgressDialogArgs) builder.instance;
        progressDialogArgs2.flags |= 8;
        progressDialogArgs2.useAnimatedLayout = true;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.instance);
        ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
        // The show call runs inside a trace section that is closed on both the normal and the
        // throwing path; a failure in close is added as suppressed to the original error, which is
        // then rethrown.
        TraceScope traceScope = TraceSection.begin();
        try {
            progressDialogFragment.show(owner.parentFragmentManager, "square_del_progress_dlg");
        } catch (Throwable throwable) {
            try {
                traceScope.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    public final void onSuccess(Object object, Object object2) {
        ProtoParsers.InternalDontUse proto = (ProtoParsers.InternalDontUse) object;
        Void result = (Void) object2;
        dismissProgressDialog();
        // The dialog is removed first and the activity's back handling then leaves the screen.
        this.owner.fragmentManager.onBackPressed();
    }
}
