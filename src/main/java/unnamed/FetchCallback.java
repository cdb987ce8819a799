/*
 * Listener for category fetch tasks, keyed by the category's integer value. When the task throws
 * or finishes, the category's loading flag is cleared. Both a thrown failure and a failure outcome
 * are reported to the host view as a fetch error event (task type 1).
 */
package unnamed;

import android.view.View;

final class FetchCallback implements MixinFutureCallback {
    final GunsDataService owner;

    public FetchCallback(GunsDataService gunsDataService) {
        this.owner = gunsDataService;
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Integer key = (Integer) obj;
        // The flag is cleared before the view check, so it resets even when there is no view to
        // show the error.
        this.owner.loadingByCategory.put(FetchCategory.fromValue(key), false);
        View view = this.owner.host.getView();
        if (view != null) {
            Events.send(GunsErrorEvent.of(1), view);
        }
    }

    @Override
    public final void onPending(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Integer key = (Integer) obj;
        // The result integer is compared with NotificationSyncResult ordinals, so reordering that
        // enum changes how results are read.
        int intValue = ((Integer) obj2).intValue();
        this.owner.loadingByCategory.put(FetchCategory.fromValue(key), false);
        if (intValue == NotificationSyncResult.PERMANENT_FAILURE.ordinal() || intValue == NotificationSyncResult.TRANSIENT_FAILURE.ordinal()) {
            View view = this.owner.host.getView();
            if (view != null) {
                Events.send(GunsErrorEvent.of(1), view);
            }
        }
    }
}
