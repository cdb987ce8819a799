/*
 * Receives the outcome of the square-type change request that PendingRequestsEmptyViewController
 * sends from handle. Each outcome is keyed by the square type number that was in effect before the
 * change.
 */
package unnamed;

import android.view.View;

import com.google.protobuf.contrib.android.ProtoParsers;

final class ModerationResultCallback implements MixinFutureCallback {
    final PendingRequestsEmptyViewController controller;

    public ModerationResultCallback(PendingRequestsEmptyViewController pendingRequestsEmptyViewController) {
        this.controller = pendingRequestsEmptyViewController;
    }

    @Override
    public final void onSuccess(Object key, Object value) {
        Integer squareTypeNumber = (Integer) key;
        ProtoParsers.InternalDontUse response = (ProtoParsers.InternalDontUse) value;
    }

    @Override
    public final void onFailure(Object key, Throwable error) {
        // On failure, the key's number is turned back into a SquareType and written to both the
        // shared squareState and the controller, undoing the optimistic switch.
        SquareType forNumber = SquareType.forNumber(((Integer) key).intValue());
        PendingRequestsEmptyViewController pendingRequestsEmptyViewController = this.controller;
        pendingRequestsEmptyViewController.squareState.type = forNumber;
        pendingRequestsEmptyViewController.squareType = forNumber;
        View view = pendingRequestsEmptyViewController.fragment.getView();
        // Without a fragment view the state is still reverted, but no message bar is shown and the
        // empty view is not redrawn.
        if (view != null) {
            MessageBar.make(view, 2132018124, -1).show();
            this.controller.refreshEmptyView();
        }
    }

    @Override
    public final void onPending(Object key) {
    }
}
