/*
 * Reacts to vote futures using the bundle each one was registered with. A failure logs and offers
 * a retry bar, a pending attempt hides any bar still shown, and a success announces a confirmation
 * for accessibility.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

class VoteResultCallback implements MixinFutureCallback {
    final PollVoteMixin mixin;

    @Override
    public final void onFailure(final Object o, final Throwable throwable) {
        Bundle bundle = (Bundle) o;
        Utils.logWithCause(PollVoteMixin.logger.atSevere(), "Error sending vote.", "com/google/android/apps/plus/polls/events/mixins/MutatePollDataMixin$1", "onFailure", '\u0112', "MutatePollDataMixin.java", throwable);
        // The retry listener is built from the bundle's flag, request and post id before the view
        // check, but it is used only if a bar is shown.
        VoteRetryClickListener voteRetryClickListener = new VoteRetryClickListener(this, bundle.getBoolean("BOOLEAN_IS_SET_VOTE"), bundle, bundle.getString("STRING_SOCIAL_POST_ID"));
        final PollVoteMixin mixin = this.mixin;
        View view = mixin.fragment.getView();
        // Without a view, the failure is only logged.
        if (view == null) {
            return;
        }
        MessageBar messageBar = MessageBar.make(view, 2132020511, 0);
        messageBar.setAction(2132019681, this.mixin.errorActions.wrapClickListener(voteRetryClickListener, "Retry setting vote."));
        // Stored on the mixin so that onPending can dismiss it when a later future is pending.
        mixin.snackbar = messageBar;
        this.mixin.snackbar.show();
    }

    @Override
    public final void onPending(final Object o) {
        final Bundle bundle = (Bundle) o;
        MessageBar snackbar = mixin.snackbar;
        // Only a bar that is still shown is dismissed and cleared; otherwise the field is left as
        // it is.
        if (snackbar == null || !snackbar.isShown()) {
            return;
        }
        mixin.snackbar.dismiss();
        mixin.snackbar = null;
    }

    @Override
    public final void onSuccess(Object o, Object result) {
        Bundle bundle = (Bundle) o;
        Boolean bol = (Boolean) result;
        PollVoteMixin pollVoteMixin = this.mixin;
        Fragment fragment = pollVoteMixin.fragment;
        View view = fragment.getView();
        if (view != null) {
            view.announceForAccessibility(pollVoteMixin.announcementText);
        }
    }

    public VoteResultCallback(PollVoteMixin mixm) {
        mixin = mixm;
    }
}
