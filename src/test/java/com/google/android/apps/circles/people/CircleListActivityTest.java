package com.google.android.apps.circles.people;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import com.google.android.apps.plus.launch.StandInServers;

/**
 * The circles-era circle list screen shows the account's circles that the contacts service (its
 * stand-in) holds, through the circle loader (a support loader run by the circles LoaderManager),
 * leaving out those with the properties that its mode masks (the public circle that the app adds).
 */
@RunWith(RobolectricTestRunner.class)
public class CircleListActivityTest {

    @Test
    public void listsTheServersCirclesWithoutTheMaskedOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account account = new Account("me@example.com", "com.google");
        AccountManager manager = AccountManager.get(context);
        Shadows.shadowOf(manager).addAccount(account);
        manager.setAuthToken(account, "webupdates", "stale");
        com.google.android.apps.circles.accounts.Accounts.invalidateServiceToken(account, context,
                "webupdates");
        manager.setAuthToken(account, "webupdates", "secret");
        context.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2",
                Context.MODE_PRIVATE).edit().putString("accountName", "me@example.com").commit();
        // A fresh process: none of the account's data that an earlier test kept in memory.
        com.google.android.apps.circles.accounts.Singletons.clear(account);
        try (StandInServers servers = StandInServers.start()) {
            servers.circlesContacts.addCircle("c1", "Friends");
            CircleListActivity activity = Robolectric.buildActivity(CircleListActivity.class,
                    new Intent(context, CircleListActivity.class)).setup().get();

            ListAdapter adapter = activity.getListView().getAdapter();
            for (int i = 0; i < 50 && adapter.getCount() == 0; i++) {
                Thread.sleep(100);
                ShadowLooper.idleMainLooper();
            }
            // Outside a people screen the mode is the circle destination: properties 33 are masked.
            assertEquals(1, adapter.getCount());
            assertEquals("Friends", ((Circle) adapter.getItem(0)).getName());
        }
    }
}
