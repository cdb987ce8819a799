/*
 * Rebuilds an account's status-bar notification whenever the content-changed broadcast arrives,
 * using the account carried in the intent extra and ignoring any other action.
 */
package com.google.android.apps.circles.notifications.app;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationContentObserver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        if ("com.google.circles.notifications.intent.action.CONTENT_CHANGED".equals(intent.getAction())) {
            // A new instance per broadcast holds no state between calls beyond the shared blocked
            // set.
            new AndroidNotification(context, (Account) intent.getParcelableExtra("com.google.circles.notifications.intent.extra.ACCOUNT")).update();
        }
    }
}
