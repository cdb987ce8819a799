package com.google.android.apps.plus.service;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;

/**
 * The status bar notifications of an account, shown under the account's name as their tag.
 */
public final class AndroidNotification {

    /** The notification that tells of the account's unread notifications. */
    private static final int NOTIFICATIONS_ID = 1;

    private AndroidNotification() {
    }

    /** Removes the notification of the account's unread notifications from the status bar. */
    public static void cancel(Context context, EsAccount account) {
        cancel(context, account, NOTIFICATIONS_ID);
    }

    /** Removes the account's notification of the id from the status bar. */
    public static void cancel(Context context, EsAccount account, int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .cancel(account.getName(), id);
    }
}
