/*
 * Checks the accounts screen against two stores. Two device accounts are added to the shadow
 * AccountManager, but only one is inserted into the app's own account data. The activity is then
 * built and its accounts category is read. The test expects rows only for accounts the app has
 * stored, each titled with its display name. Clicking a row must start the phone SettingsActivity
 * with that account as the "account" extra.
 */
package com.google.android.apps.plus.settings;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceCategory;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The accounts screen lists the stored accounts of the device and opens an account's settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagementActivityTest {

    @Test
    public void anAccountsRowOpensItsSettings() {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(AccountManager.get(app)).addAccount(new Account("a@example.com", "com.google"));
        // This device account has no app record, so it is the row that the count of one below
        // rules out.
        Shadows.shadowOf(AccountManager.get(app)).addAccount(new Account("gone@example.com", "com.google"));
        // The display name "Ann" is what the row title is checked against, and the address is what
        // the started intent's EsAccount must carry.
        EsAccountsData.insertAccount(app, "g1", "a@example.com", "Ann", false);

        AccountManagementActivity activity =
                Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        PreferenceCategory accounts = (PreferenceCategory) activity.findPreference(
                activity.getString(R.string.account_settings_preference_key));

        // The device account that the app has not stored is not listed.
        assertEquals(1, accounts.getPreferenceCount());
        Preference row = accounts.getPreference(0);
        assertEquals("Ann", row.getTitle());
        // Calls the row's listener directly instead of sending a touch, so the list needs no
        // layout; the started intent is then read from the shadow activity.
        row.getOnPreferenceClickListener().onPreferenceClick(row);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.google.android.apps.plus.phone.SettingsActivity",
                started.getComponent().getClassName());
        assertEquals("a@example.com", ((EsAccount) started.getParcelableExtra("account")).getName());
    }
}
