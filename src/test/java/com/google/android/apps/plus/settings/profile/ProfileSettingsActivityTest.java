/*
 * Opens ProfileSettingsActivity for a newly added account. It checks that the preference keyed
 * "edit_profile" carries an intent aimed at EditProfileActivity with the same account id.
 */
package com.google.android.apps.plus.settings.profile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.preference.Preference;

import com.google.android.apps.plus.profile.impl.EditProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;

/** The profile settings open the profile editor of the screen's account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsActivityTest {

    @Test
    @SuppressWarnings("deprecation")
    public void theEntryOpensTheEditorOfTheAccount() {
        Application app = RuntimeEnvironment.getApplication();
        AccountStore store = ComponentRegistry.get(app, AccountStore.class);
        // Only the id that commit returns is needed here, so the second argument is null.
        int id = store.addAccount("me@example.com", null).commit();
        Intent intent = new Intent(app, ProfileSettingsActivity.class).putExtra("account_id", id);

        ProfileSettingsActivity activity =
                Robolectric.buildActivity(ProfileSettingsActivity.class, intent).setup().get();
        Preference entry = activity.findPreference("edit_profile");

        assertEquals(EditProfileActivity.class.getName(), entry.getIntent().getComponent().getClassName());
        // A missing extra reads as -1, which fails the comparison unless the store handed out -1
        // as the id.
        assertEquals(id, entry.getIntent().getIntExtra("account_id", -1));
    }
}
