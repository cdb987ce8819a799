package com.google.android.apps.plus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceScreen;

import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.phone.StandInServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/**
 * The sharing settings screen shows the account's auto-tagging setting as the server holds it (off
 * for a new account); a tap sends the new value, which the screen opened again shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SharingSettingsActivityTest {

    private static CheckBoxPreference autoTagging(PreferenceScreen screen) {
        for (int i = 0; screen != null && i < screen.getPreferenceCount(); i++) {
            if (screen.getPreference(i) instanceof CheckBoxPreference) {
                return (CheckBoxPreference) screen.getPreference(i);
            }
        }
        return null;
    }

    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void theServersSettingIsShownAndATappedOneIsSentToIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        int id = store.addAccount("me@example.com", "100").commit();
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        try (StandInServers servers = new StandInServers()) {
            EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
            Intent intent = new Intent(app, SharingSettingsActivity.class).putExtra("account_id", id);
            ActivityController<SharingSettingsActivity> controller =
                    Robolectric.buildActivity(SharingSettingsActivity.class, intent).setup();
            SharingSettingsActivity activity = controller.get();
            assertTrue(servers.runUntil(() -> autoTagging(activity.getPreferenceScreen()) != null));
            CheckBoxPreference autoTagging = autoTagging(activity.getPreferenceScreen());
            assertFalse(autoTagging.isChecked());

            // Its row shows its title; a tap on the row sends the choice to the server.
            android.widget.ListView list = activity.getListView();
            list.measure(480, 800);
            list.layout(0, 0, 480, 800);
            android.view.View row = list.getChildAt(0);
            assertEquals(activity.getString(2131298136),
                    ((android.widget.TextView) row.findViewById(android.R.id.title)).getText().toString());
            list.performItemClick(row, 0, 0);
            // The save runs as the service's command (about a second of the service's work).
            java.util.concurrent.atomic.AtomicInteger rounds = new java.util.concurrent.atomic.AtomicInteger();
            servers.runUntil(() -> rounds.incrementAndGet() > 20);
            controller.pause().stop().destroy();

            SharingSettingsActivity again = Robolectric.buildActivity(SharingSettingsActivity.class,
                    new Intent(intent)).setup().get();
            assertTrue(servers.runUntil(() -> autoTagging(again.getPreferenceScreen()) != null));
            assertTrue(autoTagging(again.getPreferenceScreen()).isChecked());
        }
    }
}
