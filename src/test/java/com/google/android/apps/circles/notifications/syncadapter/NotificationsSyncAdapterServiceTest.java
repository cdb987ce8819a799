/*
 * Builds the notifications sync service and checks that binding it with the sync adapter action
 * returns something. It then runs one sync directly on a NotificationsSyncAdapter for the
 * signed-in account. Automatic sync for the notifications authority starts off and must be on
 * after that sync.
 */
package com.google.android.apps.circles.notifications.syncadapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.google.android.apps.circles.notifications.provider.NotificationsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The notifications sync service hands the system its sync adapter; a sync of the signed-in
 * account (its fetch goes to a closed port on this machine) turns the notifications' automatic
 * sync on, as the notifications setting asks.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsSyncAdapterServiceTest {

    @Test
    public void aSyncOfTheSignedInAccountKeepsItsNotificationsSynced() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account account = new Account("me@example.com", "com.google");
        shadowOf(AccountManager.get(context)).addAccount(account);
        // Storing the name under "accountName" marks this account as the one signed in.
        context.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2",
                Context.MODE_PRIVATE).edit().putString("accountName", account.name).commit();
        // The debuggable flag is set along with the debug URL property, so the fetch goes to port
        // 9 on the loopback address.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        ShadowSystemProperties.override("debug.plus.webupdates.url", "http://127.0.0.1:9/");

        NotificationsSyncAdapterService syncService =
                Robolectric.buildService(NotificationsSyncAdapterService.class).create().get();
        assertNotNull(syncService.onBind(new Intent("android.content.SyncAdapter")));
        // Checking that automatic sync is off first shows that the sync below is what turns it on.
        assertFalse(ContentResolver.getSyncAutomatically(account, NotificationsContract.AUTHORITY));

        // The adapter is built directly with a null provider client and an empty Bundle of extras,
        // instead of going through the bound service.
        new NotificationsSyncAdapter(context, true).onPerformSync(account, new Bundle(),
                NotificationsContract.AUTHORITY, null, new SyncResult());
        assertTrue(ContentResolver.getSyncAutomatically(account, NotificationsContract.AUTHORITY));
    }
}
