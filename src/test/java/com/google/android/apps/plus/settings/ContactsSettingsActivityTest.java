/*
 * Builds the contacts settings screen for a new AccountStore account and drives its visibility
 * checkbox through the checkbox's change listener. After each change the test reads
 * AccountSettings.isContactsVisibilityEnabled for the same account id, so it ties what the
 * listener accepts to what is stored: first true, then false.
 */
package com.google.android.apps.plus.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.CheckBoxPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountSettings;
import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The contacts settings screen keeps the visibility choice that it shows again. */
@RunWith(RobolectricTestRunner.class)
public class ContactsSettingsActivityTest {

    @Test
    public void theVisibilityChoiceIsKeptForTheAccount() {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        int accountId = store.addAccount("me@example.com", null).commit();
        Intent intent = new Intent(app, ContactsSettingsActivity.class)
                .putExtra("account_id", accountId);

        ContactsSettingsActivity activity =
                Robolectric.buildActivity(ContactsSettingsActivity.class, intent).setup().get();
        // The key is read from a raw string resource id; the cast fails if another preference type
        // sits under that key.
        CheckBoxPreference visibility =
                (CheckBoxPreference) activity.findPreference(activity.getString(0x7f0903b8));
        assertFalse(visibility.isChecked());

        // The listener must return true so the checkbox would take the new value; the second
        // call's return value is not checked.
        assertTrue(visibility.getOnPreferenceChangeListener().onPreferenceChange(visibility, true));
        assertTrue(AccountSettings.isContactsVisibilityEnabled(app, accountId));
        visibility.getOnPreferenceChangeListener().onPreferenceChange(visibility, false);
        assertFalse(AccountSettings.isContactsVisibilityEnabled(app, accountId));
    }
}
