/*
 * Handles the three outcomes of a comment delete request for its owning CommentDeleteListener,
 * sharing that owner's pendingDeletion message bar and its progress dialog. onPending shows a
 * tagged progress dialog and onSuccess dismisses it and sends a DeleteSuccessListener event from
 * the root view. onFailure logs the error, dismisses the dialog and shows a bar whose retry action
 * starts the delete again.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.view.View;

import com.google.protobuf.contrib.android.ProtoParsers;

class CommentDeleteCallback implements MixinFutureCallback {
    final CommentDeleteListener owner;

    @Override
    public final void onFailure(Object object, Throwable t) {
        ProtoParsers.InternalDontUse request = (ProtoParsers.InternalDontUse) object;
        String s = "com/google/android/apps/plus/comments/events/listeners/CommentDeleteEventListener$2";
        Utils.logWithCause(CommentDeleteListener.LOGGER.atSevere(), "Error deleting comment.", s, "onFailure", '\u0087',
                "CommentDeleteEventListener.java", t);
        CommentDeleteListener listener = this.owner;
        // cancelPendingDeletion runs before pendingDeletion is overwritten below, so whatever it
        // acts on is still the previous bar.
        listener.cancelPendingDeletion();
        this.owner.dismissProgressDialog();

        // The request stays unparsed inside the retry listener and is parsed only when the retry
        // action is clicked.
        RetryDeleteClickListener retyDeleteClickListener = new RetryDeleteClickListener(this, request);
        View.OnClickListener wrapRetryDeleteClick = this.owner.tracer.wrapClickListener(retyDeleteClickListener,
                "Retry delete comment.");
        listener = this.owner;
        MessageBar messageBar = MessageBar.make(listener.rootView, 2132017832, 0);
        messageBar.setAction(2132019681, wrapRetryDeleteClick);
        // The new bar is stored on the owner before show, where the next onPending or onFailure
        // reaches it through cancelPendingDeletion.
        listener.pendingDeletion = messageBar;
        this.owner.pendingDeletion.show();
    }

    @Override
    public final void onPending(Object object) {
        ProtoParsers.InternalDontUse request = (ProtoParsers.InternalDontUse) object;
        this.owner.cancelPendingDeletion();
        CommentDeleteListener listener = this.owner;
        FragmentManager manager = listener.fragment.getChildFragmentManager();
        // The tag lookup skips creating a second dialog when one with this tag is already found;
        // in that case only the cancel above happens.
        if (((ProgressDialogFragment)
                manager.findFragmentByTag("jcga.apps.plus.comments.events.listeners.CommentDeleteEventListener:progress_dialog")) ==
                null) {
            MessageBuilder args = ProgressDialogArgs.DEFAULT_INSTANCE.t();
            listener = this.owner;
            String s = listener.fragment.getContext().getString(2132017834);
            if (!args.b.I()) {
                args.u();
            }
            ProgressDialogArgs args2 = (ProgressDialogArgs) args.b;
            // getClass() throws NullPointerException if the string is null, before it is stored
            // with bit 2 of flags set.
            s.getClass();
            args2.flags |= 2;
            args2.message = s;

            if (!args.b.I()) {
                args.u();
            }
            ProgressDialogArgs args3 = (ProgressDialogArgs) args.b;
            args3.flags |= 8;
            args3.useAnimatedLayout = false;
            if (!args.b.I()) {
                args.u();
            }
            ProgressDialogArgs.resetRetained((ProgressDialogArgs) args.b);
            ProgressDialogArgs arg4 = (ProgressDialogArgs) args.q();
            ProgressDialogFragment fragment2 = ProgressDialogFragment.newInstance(arg4);
            // The thread trace scope is closed on both paths: if show throws, a failure from close
            // is added as suppressed and the original throwable is rethrown.
            TraceScope trace = FragmentTracer.beginThreadScope();
            try {
                String s2 = "jcga.apps.plus.comments.events.listeners.CommentDeleteEventListener:progress_dialog";
                fragment2.show(manager, s2);
            } catch (Throwable t) {
                try {
                    trace.close();
                } catch (Throwable t2) {
                    Utils.addSuppressed(t, t2);
                }
                throw t;
            }
            trace.close();
            return;
        }
    }

    @Override
    public final void onSuccess(Object arg, Object arg2) {
        ProtoParsers.InternalDontUse request = (ProtoParsers.InternalDontUse) arg;
        // The success value is Void and is not read; only the dismissal and the event follow.
        Void empty = (Void) arg2;
        this.owner.dismissProgressDialog();
        DeleteSuccessListener listener = new DeleteSuccessListener();
        Events.send(listener, this.owner.rootView);
    }

    public CommentDeleteCallback(CommentDeleteListener listener) {
        this.owner = listener;
    }
}
