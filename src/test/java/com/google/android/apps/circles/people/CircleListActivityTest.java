package com.google.android.apps.circles.people;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.widget.ListAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;

import unnamed.server.FrontendServer;

/**
 * The circles-era circle list screen shows the account's circles through the circle loader (a
 * support loader run by the circles LoaderManager), leaving out those with the properties that
 * its mode masks.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleListActivityTest {

    @Test
    public void listsTheStoredCirclesWithoutTheMaskedOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Account account = new Account("me@example.com", "com.google");
        Shadows.shadowOf(AccountManager.get(context)).addAccount(account);
        context.getSharedPreferences("com.google.android.apps.circles.accounts.SettingsV2",
                Context.MODE_PRIVATE).edit().putString("accountName", "me@example.com").commit();
        Database database = Database.getInstance(account, context);
        database.setLastUpdateToken("token");
        database.setCircles(Arrays.asList(
                new Circle("c1", Circle.Type.PUBLIC, "Friends", 2, 0),
                new Circle("c2", Circle.Type.PUBLIC, "Hidden", 0, 1)));

        // The loader's background update of the circles goes to the server stand-in on this
        // machine (the contacts URL setting, read by debuggable builds).
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try (FrontendServer server = FrontendServer.start()) {
            ShadowSystemProperties.override("debug.plus.contacts.url", server.getBaseUrl());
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
