/*
 * Handles broadcasts for one account: it ignores those for any other account, clears that
 * account's notifications, and starts the activity the notification pointed to when the broadcast
 * is a launch intent.
 */
package com.google.android.apps.circles.realtimechat;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.circles.accounts.Accounts;

/**
 * Resets the notifications of an account on broadcast, and starts the active notification intent
 * when the broadcast is a launch intent.
 */
public class NotificationReceiver extends BroadcastReceiver {

    private final Account mAccount;
    private final Notifications mNotifications;

    public NotificationReceiver(Account account, Notifications notifications) {
        mAccount = account;
        mNotifications = notifications;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any failure is logged and the broadcast dropped, including a null account from the
        // intent, which makes equals throw.
        try {
            Account account = Accounts.getAccountFromIntent(intent, context);
            if (!account.equals(mAccount)) {
                return;
            }

            // Read before reset() so the launch uses the intent in effect when the broadcast
            // arrived.
            Intent localIntent = mNotifications.getActiveIntent();
            mNotifications.reset();
            if (Notifications.isLaunchIntent(intent)) {
                context.startActivity(localIntent);
            }
        } catch (Exception e) {
            Log.w("Error processing broadcast event", e);
        }
    }
}
