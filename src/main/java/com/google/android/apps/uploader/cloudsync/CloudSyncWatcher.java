package com.google.android.apps.uploader.cloudsync;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * A CloudSyncWatcher listens for changes to the Uri it was constructed with and
 * uploads new items added to that Uri.
 */
public class CloudSyncWatcher extends ContentObserver {

    private final Context context;
    private final Uri contentUri;

    public CloudSyncWatcher(Context context, Handler handler, Uri contentUri) {
        super(handler);
        this.context = context;
        this.contentUri = contentUri;
    }

    /**
     * The scan runs in CloudSyncWatcherService on a new thread, not on the observer's handler
     * thread.
     */
    @Override
    public void onChange(boolean selfChange) {
        // send the contentUri to our service so it can perform a scan on that
        // contentUri
        Intent intent = new Intent(
                CloudSyncWatcherService.ACTION_SCAN_SINGLE,
                contentUri,
                context,
                CloudSyncWatcherService.class);
        context.startService(intent);
    }
}
