package com.google.android.libraries.social.networkqueue.impl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import unnamed.ComponentRegistry;
import unnamed.NetworkQueueProcessController;

/**
 * Wakes an account's network queue: a retry alarm (per account) once a processing window has run
 * out, and a watchdog alarm per item while it is processed without being cancellable.
 */
public final class NetworkQueueAlarmReceiver extends BroadcastReceiver {
    private static final String ACTION = "com.google.android.libraries.social.networkqueue.ALARM";

    @Override
    public final void onReceive(Context context, Intent intent) {
        int accountId = intent.getIntExtra("account_id", -1);
        if (accountId == -1) {
            return;
        }
        ComponentRegistry.get(context, NetworkQueueProcessController.class).scheduleRequest(accountId, 0, true);
    }

    /** The alarm intent of the account's item with the given key; -1 is the account's retry alarm. */
    public static PendingIntent createPendingIntent(Context context, int accountId, long requestKey) {
        Intent intent = new Intent(context, NetworkQueueAlarmReceiver.class)
                .setAction(ACTION)
                .setData(Uri.parse("networkqueue://" + accountId + "/" + requestKey))
                .putExtra("account_id", accountId);
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Wakes the account's queue after delayMillis. */
    public static void scheduleRetry(Context context, int accountId, long delayMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + delayMillis,
                createPendingIntent(context, accountId, -1));
    }

    /** Cancels the account's retry alarm. */
    public static void cancelAlarms(Context context, int accountId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(createPendingIntent(context, accountId, -1));
    }

    /** The delay of an item's watchdog alarm: the given timeout, at least one minute. */
    public static long computeDelay(long timeoutMillis) {
        return Math.max(timeoutMillis, 60000L);
    }
}
