/*
 * Listener for sync tasks, keyed by the category's integer value. Failure outcomes are reported as
 * a fetch error event on the host view. A success stores the current wall time in the account's
 * preferences, under a key built from the prefix and that integer.
 */
package unnamed;

import android.view.View;

final class SyncTimeCallback implements MixinFutureCallback {
    final GunsDataService owner;

    public SyncTimeCallback(GunsDataService gunsDataService) {
        this.owner = gunsDataService;
    }

    @Override
    public final void onFailure(Object obj, Throwable th) {
        Integer key = (Integer) obj;
    }

    @Override
    public final void onPending(Object obj) {
        Integer key = (Integer) obj;
    }

    @Override
    public final void onSuccess(Object obj, Object obj2) {
        Integer key = (Integer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Thrown failures are ignored here; only failure outcomes delivered as results raise the
        // error event.
        if (intValue == NotificationSyncResult.PERMANENT_FAILURE.ordinal() || intValue == NotificationSyncResult.TRANSIENT_FAILURE.ordinal()) {
            View view = this.owner.host.getView();
            if (view != null) {
                Events.send(GunsErrorEvent.of(1), view);
            }
        } else if (intValue == NotificationSyncResult.SUCCESS.ordinal()) {
            new StringBuilder().append("guns_notifications_last_sync_time").append(key);
            String valueOf = String.valueOf(key);
            GunsDataService gunsDataService = this.owner;
            PreferencesEditor edit = gunsDataService.dataStore.getAccountInfo(gunsDataService.accountId);
            long now = this.owner.clock.wallTimeMillis();
            // A key of 1 is stored under the prefix followed by 1.
            edit.putLong("guns_notifications_last_sync_time".concat(valueOf), now);
            // Nothing is stored until commit runs on the editor.
            edit.commit();
        }
    }
}
