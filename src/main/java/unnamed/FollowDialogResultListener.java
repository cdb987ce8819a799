/*
 * Turns a positive answer on the first-time add-to-circles dialog back into a FollowEvent. The
 * event is built from the dialog's Bundle with an empty circle id list and is sent on the host's
 * view under a trace span. FollowPersonMixin attaches this listener to that dialog.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.plus.fragments.AlertFragmentDialog;

final class FollowDialogResultListener implements MessageCallbacks, AlertFragmentDialog.AlertDialogListener {
    final FollowPersonMixin mixin;

    public FollowDialogResultListener(FollowPersonMixin followPersonMixin) {
        this.mixin = followPersonMixin;
    }

    @Override
    public final void onMessageExtras(Bundle bundle, String str) {
        FollowEventBuilder builder = FollowEvent.builder();
        builder.setPersonId(bundle.getString("person_id"));
        builder.setPersonName(bundle.getString("person_name"));
        builder.setInCircles(bundle.getBoolean("is_person_in_circles"));
        builder.setLongPress(bundle.getBoolean("is_event_long_press"));
        builder.setCircleIds(ImmutableList.of());
        FollowEvent build = builder.build();
        FollowPersonMixin followPersonMixin = mixin;
        // The span is closed on both paths. If closing fails while an exception is in flight, that
        // failure is added as suppressed and the first exception is rethrown.
        TraceSpan startTrace = followPersonMixin.tracer.startTrace("FollowPersonMixin:onDialogPositiveClick");
        try {
            // onViewCreated registered the mixin for FollowEvent on this view.
            Events.send(build, followPersonMixin.host.getView());
        } catch (Throwable th) {
            try {
                startTrace.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startTrace.close();
    }

    /** The dialog's positive answer: the follow goes on with the dialog's arguments. */
    @Override
    public final void onDialogPositiveClick(Bundle args, String tag) {
        onMessageExtras(args, tag);
    }

    /**
     * The other message callbacks do nothing.
     */
    @Override
    public final void onMessageReceived(String str) {
    }

    @Override
    public final void onMessageUpdated(int i, String str) {
    }

    @Override
    public final void onMessageRemoved(String str) {
    }
}
