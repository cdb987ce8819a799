/*
 * Receives a broadcast and asks EsSyncAdapterService for a snow queue update, passing the account
 * name read from the intent's "account" extra.
 */
package com.google.android.apps.plus.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SnowQueueUpdateAlarmReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        EsSyncAdapterService.requestSnowQueueUpdate(intent.getStringExtra("account"));
    }
}
