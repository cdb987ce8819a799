package com.google.android.apps.circles.notifications.syncadapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hands the system's sync manager the notifications sync adapter (declared with
 * res/xml/notifications_sync_adapter.xml), one adapter for the process.
 */
public class NotificationsSyncAdapterService extends Service {
    private static final Object sLock = new Object();
    private static NotificationsSyncAdapter sSyncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (sLock) {
            if (sSyncAdapter == null) {
                sSyncAdapter = new NotificationsSyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return sSyncAdapter.getSyncAdapterBinder();
    }
}
