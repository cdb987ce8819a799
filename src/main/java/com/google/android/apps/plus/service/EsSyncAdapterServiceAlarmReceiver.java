/*
 * Converts an alarm broadcast into a sync request for one synclet on one account, both named in
 * the intent's extras, with the ignore_settings flag set in the sync extras.
 */
package com.google.android.apps.plus.service;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.plus.content.EsProvider;

import unnamed.ComponentRegistry;
import unnamed.SocialUtils;
import unnamed.Synclet;
import unnamed.SyncletRegistry;

public final class EsSyncAdapterServiceAlarmReceiver extends BroadcastReceiver
{
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    String str1 = paramIntent.getStringExtra("synclet_name");
    String str2 = paramIntent.getStringExtra("account");
    // The registry lookup only checks that the name is registered; an unknown or missing name
    // throws before any sync is requested.
    Synclet localSynclet = ComponentRegistry.get(paramContext, SyncletRegistry.class).getSynclet(str1);
    if (localSynclet == null)
      throw new IllegalStateException(String.format("No registered synclet for name %s", new Object[] { str1 }));
    Bundle localBundle = new Bundle();
    localBundle.putBoolean("ignore_settings", true);
    localBundle.putString("synclet_name", str1);
    // The synclet is identified by name in the extras, not by the looked-up object.
    ContentResolver.requestSync(SocialUtils.newGoogleAccount(str2), EsProvider.getAuthority(paramContext), localBundle);
  }
}
