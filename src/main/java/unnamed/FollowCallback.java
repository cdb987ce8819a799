/*
 * Registered through the lifecycle by TagFollowListener, it reacts only to a failed follow
 * request: it shows a "Failed to follow" message bar on the fragment's view, and does nothing when
 * the fragment has no view.
 */
package unnamed;

import android.view.View;

class FollowCallback implements MixinFutureCallback {

    final TagFollowListener owner;

    public FollowCallback(TagFollowListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPending(Object v) {
    }

    @Override
    public final void onSuccess(Object v, Object result) {
        // Nothing to do on success.
    }

    @Override
    public final void onFailure(Object v, Throwable cause) {
        View view = owner.fragment.getView();
        if (view != null)
            MessageBar.make(view, "Failed to follow", -1).show();
    }
}
