package com.google.android.libraries.social.networkqueue.impl;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;

import unnamed.ComponentRegistry;
import unnamed.NetworkQueueProcessController;

/**
 * Starts processing an account's network queue (extra account_id) on releases that still let an
 * app start a background service; newer ones use NetworkQueueJobService.
 */
public final class NetworkQueueService extends IntentService {
    public NetworkQueueService() {
        super("NetworkQueueService");
    }

    /** Background services may not be started from Android 8.0 (API 26) on. */
    public static boolean useJobService() {
        return Build.VERSION.SDK_INT >= 26;
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        if (intent == null || intent.getIntExtra("network_queue_scheduler", 0) == 0) {
            return;
        }
        int accountId = intent.getIntExtra("account_id", -1);
        if (accountId != -1) {
            ComponentRegistry.get(this, NetworkQueueProcessController.class).scheduleRequest(accountId, 0, false);
        }
    }
}
