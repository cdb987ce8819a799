/*
 * Reacts to the three stages of a collection-delete future on behalf of a
 * CollexionDeleteMenuMixin. While the future is pending, it shows a progress dialog under the tag
 * clx_del_progress_dlg, unless one is already showing or the request key is empty. On success or
 * failure, it looks up that same tagged fragment and dismisses it. Success then triggers the
 * activity's back navigation. Failure logs the error at severe level and shows a message bar with
 * an error string. The tag string ties the show and dismiss steps together, so all three uses must
 * match.
 */
package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers;

final class CollexionDeleteCallback implements MixinFutureCallback
{
    final CollexionDeleteMenuMixin owner;

    /**
     * Looks the dialog up by tag instead of keeping a reference; when no fragment carries the tag,
     * nothing happens.
     */
    private final void dismissProgressDialog() {
        final ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) owner.fragmentManager.findFragmentByTag("clx_del_progress_dlg");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    @Override
    public final void onFailure(final Object o, final Throwable t) {
        final ProtoParsers.InternalDontUse protoParsers$InternalDontUse = (ProtoParsers.InternalDontUse) o;
        Utils.logWithCause(CollexionDeleteMenuMixin.logger.atSevere(), "Error deleting collection.", "com/google/android/apps/plus/collexions/stream/CollexionDeleteMenuMixin$DeleteCollexionFuturesMixinCallback", "onFailure", '\u0156', "CollexionDeleteMenuMixin.java", t);
        this.dismissProgressDialog();
        final CollexionDeleteMenuMixin owner = this.owner;
        MessageBar.make(owner.rootView, owner.context.getString(R.string.collexion_iceboxing_library_error), 0).show();
    }

    @Override
    public final void onPending(final Object o) {
        final ProtoParsers.InternalDontUse protoParsers$InternalDontUse = (ProtoParsers.InternalDontUse) o;
        final ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) owner.fragmentManager.findFragmentByTag("clx_del_progress_dlg");
        // The collection key is read from the request object, and an empty key means no dialog is
        // shown at all.
        final boolean empty = ((CollexionKey) protoParsers$InternalDontUse.getMessage(CollexionKey.DEFAULT_INSTANCE, owner.linkIntentFactory)).key.isEmpty();
        // Checking for an existing tagged fragment first keeps repeated pending calls from
        // stacking a second dialog.
        if (progressDialogFragment == null && !empty) {
            final MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.newBuilder();
            final String string = owner.context.getString(R.string.collexion_delete_message);
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            final ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) builder.message;
            string.getClass();
            // Each field set on the arguments also sets its presence bit in flags: 0x2 for the
            // message and 0x8 for the animated layout.
            progressDialogArgs.flags |= 0x2;
            progressDialogArgs.message = string;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            final ProgressDialogArgs progressDialogArgs2 = (ProgressDialogArgs) builder.message;
            progressDialogArgs2.flags |= 0x8;
            progressDialogArgs2.useAnimatedLayout = true;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) builder.message);
            final ProgressDialogFragment progressDialogFragment2 = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
            // The trace scope is closed on both the normal and the exception path; if closing
            // fails during an exception, that failure is added as suppressed to the original one.
            final TraceScope traceScope = TraceSection.begin();
            try {
                progressDialogFragment2.show(owner.fragmentManager, "clx_del_progress_dlg");
            } catch (Throwable t) {
                try {
                    traceScope.close();
                } catch (Throwable t1) {
                    Utils.addSuppressed(t, t1);
                }
                throw t;
            }
            traceScope.close();
            return;
        }
    }

    @Override
    public final void onSuccess(final Object o, final Object o2) {
        final ProtoParsers.InternalDontUse protoParsers$InternalDontUse = (ProtoParsers.InternalDontUse) o;
        final Void void1 = (Void) o2;
        this.dismissProgressDialog();
        owner.activity.onBackPressed();
    }

    CollexionDeleteCallback(final CollexionDeleteMenuMixin owner) {
        super();
        this.owner = owner;
    }
}
