/*
 * Opens developer settings for a logged-in account and checks the server ListPreference. Entry 0
 * must be labeled as the default, and the stored value must start empty. Picking entry 1 through
 * the change listener must set ClientFactory.BASE_URL_PROPERTY to that entry's value and show that
 * entry's label as the summary.
 */
package com.google.android.apps.plus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.ClientFactory;
import unnamed.ComponentRegistry;

/** The developer settings' server list: the default server first, and a picked one takes the requests. */
@RunWith(RobolectricTestRunner.class)
public class DeveloperSettingsActivityTest {

    @Test
    public void aPickedServerTakesTheRequests() {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        int id = store.addAccount("dev@example.com", "7").commit();
        store.getAccountInfo(id).putBoolean("logged_in", true).commit();
        Intent intent = new Intent(app, DeveloperSettingsActivity.class).putExtra("account_id", id);
        DeveloperSettingsActivity activity =
                Robolectric.buildActivity(DeveloperSettingsActivity.class, intent).setup().get();
        // The key is read from a raw string resource id given in decimal.
        ListPreference servers = (ListPreference) activity.findPreference(activity.getString(2131297111));
        assertTrue(servers.getEntries()[0].toString().endsWith(" - default"));
        assertEquals("", servers.getValue());

        // Index 1 is the first entry after the default one, so picking it changes the value from
        // the empty default.
        String picked = servers.getEntryValues()[1].toString();
        try {
            assertTrue(servers.getOnPreferenceChangeListener().onPreferenceChange(servers, picked));
            assertEquals(picked, System.getProperty(ClientFactory.BASE_URL_PROPERTY));
            assertEquals(servers.getEntries()[1], servers.getSummary());
        } finally {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        }
    }
}
