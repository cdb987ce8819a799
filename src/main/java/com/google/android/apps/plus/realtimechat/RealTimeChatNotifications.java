package com.google.android.apps.plus.realtimechat;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;

/**
 * The status bar notification of an account's new chat messages.
 */
public class RealTimeChatNotifications {
    /** The notification's id; its tag is the account's name. */
    private static final int NOTIFICATION_ID = 2;

    private RealTimeChatNotifications() {
    }

    /** Removes the account's chat notification, once its messages have been seen. */
    public static void cancel(Context context, EsAccount account) {
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(account.getName(), NOTIFICATION_ID);
    }
}
