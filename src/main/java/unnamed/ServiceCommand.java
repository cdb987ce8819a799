package unnamed;

import android.app.Service;
import android.content.Intent;

/**
 * One start of the notifications service (kind 0: an event of notifications that the system tray
 * showed, as MediaHelper.createNotificationIntent builds it): the notifications named by the
 * intent's keys are marked read in the account's fetch store, if the app binds one; then the
 * service is told that this start is done.
 */
public final class ServiceCommand implements Runnable {
    private static final String EXTRA_KEYS = "com.google.android.libraries.social.notifications.notification_keys";
    private static final String EXTRA_ACCOUNT_ID = "com.google.android.libraries.social.notifications.account_id";

    private final Service service;
    private final int startId;
    private final Intent intent;
    private final int kind;

    public ServiceCommand(Service service, int startId, Intent intent, int kind) {
        this.service = service;
        this.startId = startId;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            if (intent != null) {
                int accountId = intent.getIntExtra(EXTRA_ACCOUNT_ID, -1);
                String[] keys = intent.getStringArrayExtra(EXTRA_KEYS);
                FetchStore store = ComponentRegistry.getOptional(service.getApplicationContext(), FetchStore.class);
                if (store != null && accountId != -1 && keys != null && keys.length > 0) {
                    store.setReadState(accountId, keys, ReadState.READ);
                }
            }
        } finally {
            service.stopSelf(startId);
        }
    }
}
