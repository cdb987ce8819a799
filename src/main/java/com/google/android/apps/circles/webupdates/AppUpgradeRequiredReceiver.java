/*
 * Opens the upgrade screen when the broadcast arrives, but only if ForegroundCheck reports
 * foreground importance, so a backgrounded app starts no activity.
 */
package com.google.android.apps.circles.webupdates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppUpgradeRequiredReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ForegroundCheck.hasForegroundImportance(context)) {
            Intent i = UpgradeActivity.getIntent(context);
            context.startActivity(i);
        }
    }

}
