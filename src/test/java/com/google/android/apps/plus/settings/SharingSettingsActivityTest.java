/*
 * Drives the sharing settings activity under Robolectric, with a servers object opened in
 * try-with-resources and a logged-in account written to both the account store and the accounts
 * data. One test finds the first checkbox on the preference screen and sees it unchecked. It taps
 * its list row, lets the servers work, then destroys the activity and reopens it to see the
 * checkbox checked. The other test opens the audience dialog from a row found by its text and
 * picks "Extended circles". It pauses while the save runs, then resumes and waits for the progress
 * dialog to close and the choice to show.
 */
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

    /**
     * Returns the first CheckBoxPreference at the top level of the screen, or null when the screen
     * is null or holds none yet; the null lets runUntil poll until the server's answer has filled
     * the screen. Preferences nested inside groups are not searched.
     */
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
        // The store's commit hands back the numeric id that the intents carry as "account_id"; the
        // same "100" is passed to insertAccount below, so both records name one account.
        int id = store.addAccount("me@example.com", "100").commit();
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        // Try-with-resources closes the servers object at the end of the test, even when an
        // assertion fails inside it.
        try (StandInServers servers = new StandInServers()) {
            EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
            Intent intent = new Intent(app, SharingSettingsActivity.class).putExtra("account_id", id);
            ActivityController<SharingSettingsActivity> controller =
                    Robolectric.buildActivity(SharingSettingsActivity.class, intent).setup();
            SharingSettingsActivity activity = controller.get();
            // runUntil returns whether the condition became true, so wrapping it in assertTrue
            // fails the test here instead of going on with a null checkbox.
            assertTrue(servers.runUntil(() -> autoTagging(activity.getPreferenceScreen()) != null));
            CheckBoxPreference autoTagging = autoTagging(activity.getPreferenceScreen());
            assertFalse(autoTagging.isChecked());

            // Its row shows its title; a tap on the row sends the choice to the server.
            android.widget.ListView list = activity.getListView();
            // A ListView has no child views until it is measured and laid out; 480 by 800 gives it
            // room for its first rows, so getChildAt(0) is the row whose title is checked next.
            list.measure(480, 800);
            list.layout(0, 0, 480, 800);
            android.view.View row = list.getChildAt(0);
            assertEquals(activity.getString(2131298136),
                    ((android.widget.TextView) row.findViewById(android.R.id.title)).getText().toString());
            // Position 0 and id 0 send the click through the list's item-click path, as a tap on
            // that row would.
            list.performItemClick(row, 0, 0);
            // The save runs as the service's command (about a second of the service's work).
            java.util.concurrent.atomic.AtomicInteger rounds = new java.util.concurrent.atomic.AtomicInteger();
            // The counter keeps the condition false for the first 20 polls, so runUntil lets the
            // servers work for a fixed number of rounds; its result is ignored because only the
            // count ends the wait.
            servers.runUntil(() -> rounds.incrementAndGet() > 20);
            // Taking the first activity through pause, stop and destroy makes the check below run
            // on a fresh activity that loads the setting again.
            controller.pause().stop().destroy();

            // A copy of the first intent opens the same account's screen a second time.
            SharingSettingsActivity again = Robolectric.buildActivity(SharingSettingsActivity.class,
                    new Intent(intent)).setup().get();
            assertTrue(servers.runUntil(() -> autoTagging(again.getPreferenceScreen()) != null));
            assertTrue(autoTagging(again.getPreferenceScreen()).isChecked());
        }
    }

    /**
     * An audience picked just before the screen is left is saved while it is paused; back on the
     * screen, the save's progress dialog closes and the picked audience is shown.
     */
    @Test
    @Config(instrumentedPackages = {StandInServers.LIBRARY_LOADER, StandInServers.CRASH_HANDLER,
            StandInServers.WEBP_DECODER})
    public void anAudienceSavedWhilePausedClosesItsProgressOnResume() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        int id = store.addAccount("me@example.com", "100").commit();
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        // The property is set before the activity is built and cleared in the finally block, so it
        // does not carry over into later tests in the same JVM.
        System.setProperty("debug.plus.dasher_audience", "true");
        try (StandInServers servers = new StandInServers()) {
            EsAccountsData.insertAccount(app, "100", "me@example.com", "Me", false);
            ActivityController<SharingSettingsActivity> controller = Robolectric.buildActivity(
                    SharingSettingsActivity.class,
                    new Intent(app, SharingSettingsActivity.class).putExtra("account_id", id)).setup();
            SharingSettingsActivity activity = controller.get();
            android.widget.ListView list = activity.getListView();
            // row() lays the list out again on each poll, so the row appears as soon as the
            // server's answer has filled the adapter.
            assertTrue(servers.runUntil(() -> row(list, activity.getString(2131298139)) >= 0));
            int row = row(list, activity.getString(2131298139));
            // The click opens a dialog; ShadowDialog.getLatestDialog returns it, and the view with
            // that id inside it is the list of audiences.
            list.performItemClick(list.getChildAt(row), row, 0);
            android.widget.ListView audiences = (android.widget.ListView)
                    org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(2131559034);
            int extended = 0;
            // Scans the adapter items by their toString text until it reaches the entry, so the
            // entry must be in the adapter.
            while (!"Extended circles".equals(audiences.getAdapter().getItem(extended).toString())) {
                extended++;
            }
            // Only the position picks the item here; no row view is passed.
            audiences.performItemClick(null, extended, 0);
            // The latest dialog is now the save's progress dialog, which must already be showing.
            android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());

            // Pausing before the servers run makes the save finish while the activity is paused,
            // which is the case under test.
            controller.pause();
            java.util.concurrent.atomic.AtomicInteger rounds = new java.util.concurrent.atomic.AtomicInteger();
            servers.runUntil(() -> rounds.incrementAndGet() > 20);
            controller.resume();
            // Closing the dialog may wait on posted work, so it is polled instead of checked once
            // after resume.
            assertTrue(servers.runUntil(() -> !progress.isShowing()));
            assertTrue(servers.runUntil(() -> row(list, "Extended circles") >= 0));
        } finally {
            System.clearProperty("debug.plus.dasher_audience");
        }
    }

    /** The position of the settings row that shows the text, or -1. */
    private static int row(android.widget.ListView list, String text) {
        // Layout comes first so the children reflect the adapter's current rows. The index counts
        // laid-out children only, so a row below the 800-pixel height is never found, and callers
        // pass the index on as the adapter position.
        list.measure(480, 800);
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Title and summary are both checked, so a chosen value shown as a row's summary, such
            // as "Extended circles" after the save, is matched too.
            for (int viewId : new int[] {android.R.id.title, android.R.id.summary}) {
                android.view.View view = list.getChildAt(i).findViewById(viewId);
                if (view instanceof android.widget.TextView
                        && text.equals(((android.widget.TextView) view).getText().toString())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
