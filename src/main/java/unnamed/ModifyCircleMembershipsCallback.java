/*
 * Tracks a circle change or one-click follow that FollowPersonMixin started. It shows progress
 * while the request is pending and hides it on success. On failure it shows a message bar with a
 * retry action built from the request's Bundle.
 */
package unnamed;

import android.os.Bundle;

final class ModifyCircleMembershipsCallback implements MixinFutureCallback {
    /**
     * The retry bar stays referenced so that the next pending request can dismiss it.
     */
    private MessageBar retrySnackbar;
    final FollowPersonMixin mixin;

    ModifyCircleMembershipsCallback(FollowPersonMixin followPersonMixin) {
        this.mixin = followPersonMixin;
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Bundle bundle = (Bundle) obj;
        Utils.logWithCause(FollowPersonMixin.logger.atSevere(), "Error modifying circle memberships.",
                "com/google/android/apps/plus/people/follow/FollowPersonMixin$ModifyCircleMembershipsCallback",
                "onFailure", '\u01fe', "FollowPersonMixin.java", th);
        mixin.hideProgressDialog();
        // Bundles from modifyCircleMemberships lack this key, so the default false picks the
        // circle-change retry.
        boolean z = bundle.getBoolean("one_click_follow", false);
        MessageBar withAction = MessageBar.make(mixin.host.getView(), 2132020421, 0);
        withAction.setAction(2132019681, mixin.tracer.wrapClickListener(new RetryClickListener(this, z, bundle), z ? "Retry follow people" : "Retry modifying circle membership"));
        retrySnackbar = withAction;
        withAction.show();
    }

    @Override
    public final void onPending(Object obj) {
        Bundle bundle = (Bundle) obj;
        TransientBar transientBar = retrySnackbar;
        // Clearing the field keeps a later request from dismissing the same bar twice.
        if (transientBar != null) {
            transientBar.dismiss();
            retrySnackbar = null;
        }
        mixin.showProgressDialog(bundle.getString("progress_message"));
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Bundle bundle = (Bundle) obj;
        Void unused = (Void) obj2;
        mixin.hideProgressDialog();
    }
}
