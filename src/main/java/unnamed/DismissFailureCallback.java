/*
 * Listener for dismiss tasks. When a task completes with an integer result that matches either
 * failure outcome, it posts a dismiss error event (task type 2) from the host fragment's view.
 */
package unnamed;

import android.view.View;

final class DismissFailureCallback implements MixinFutureCallback {
    final GunsDataService owner;

    public DismissFailureCallback(GunsDataService gunsDataService) {
        this.owner = gunsDataService;
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Void voidR = (Void) obj;
    }

    @Override
    public final void onPending(Object obj) {
        Void voidR = (Void) obj;
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Void voidR = (Void) obj;
        int intValue = ((Integer) obj2).intValue();
        if (intValue == NotificationSyncResult.PERMANENT_FAILURE.ordinal() || intValue == NotificationSyncResult.TRANSIENT_FAILURE.ordinal()) {
            View view = this.owner.host.getView();
            // getView is null when the fragment has no view, in which case the error event is
            // dropped.
            if (view != null) {
                Events.send(GunsErrorEvent.of(2), view);
            }
        }
    }
}
