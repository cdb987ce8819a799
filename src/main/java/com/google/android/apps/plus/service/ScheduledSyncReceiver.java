/*
 * Forwards every broadcast this receiver gets, with its context and intent unchanged, to
 * EsSyncAdapterService.handleIntent.
 */
package com.google.android.apps.plus.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands received broadcasts over to {@code EsSyncAdapterService}.
 */
public class ScheduledSyncReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EsSyncAdapterService.handleIntent(context, intent);
    }
}
