package com.google.android.apps.plus.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.DeviceLocationSettings;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.phone.Intents;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountStore;
import unnamed.ComponentRegistry;
import unnamed.SettingsFragment;

/**
 * The settings screens of a signed-in account: the photos account list, the account screen's
 * removal, the hangout ringtone, the top settings section, the device's location sharing and the
 * stream settings' switch. TracingSettingsActivity and
 * GplusDeveloperSettingsActivity show a preference resource with nothing in it and do nothing of
 * their own.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private AccountStore store;
    private int accountId;

    @Before
    public void setUp() {
        store = ComponentRegistry.get(context, AccountStore.class);
        accountId = store.addAccount("me@example.com", "1234").putString("gaia_id", "1234")
                .putString("display_name", "Me").putBoolean("logged_in", true).commit();
    }

    @Test
    public void photosAccountsListOpensThePhotosSettingsOfTheChosenAccount() {
        PreferenceActivity activity = Robolectric.buildActivity(
                AccountManagementPhotosActivity.class).setup().get();
        PreferenceCategory accounts = (PreferenceCategory) activity.findPreference("accounts");
        assertEquals(1, accounts.getPreferenceCount());
        Preference row = accounts.getPreference(0);
        assertEquals("me@example.com", row.getSummary());

        row.getOnPreferenceClickListener().onPreferenceClick(row);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotosSettingsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(accountId, started.getIntExtra("account_id", -1));
    }

    @Test
    public void accountSettingsRemovesTheAccountOnceConfirmed() throws Exception {
        PreferenceActivity activity = Robolectric.buildActivity(AccountSettingsActivity.class,
                new Intent(context, AccountSettingsActivity.class).putExtra("account_id", accountId))
                .setup().get();
        Preference account = activity.findPreference(activity.getString(0x7f0903be));
        assertTrue(account.getOnPreferenceClickListener().onPreferenceClick(account));
        // Robolectric's showDialog asks only onCreateDialog(int); the screen builds its dialog 0
        // in onCreateDialog(int, Bundle), which the platform calls.
        AlertDialog dialog = (AlertDialog) ((AccountSettingsActivity) activity).onCreateDialog(0, null);
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        for (int i = 0; i < 500 && store.getAllAccounts().contains(accountId); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(store.getAllAccounts().contains(accountId));
    }

    @Test
    public void hangoutRingtonePickerTakesAPickedTone() {
        PreferenceActivity activity = Robolectric.buildActivity(HangoutSettingsActivity.class)
                .setup().get();
        Preference ringtone = activity.findPreference(
                activity.getString(R.string.hangout_ringtone_setting_key));
        assertTrue(ringtone instanceof android.preference.RingtonePreference);
        assertTrue(ringtone.getOnPreferenceChangeListener().onPreferenceChange(ringtone,
                "content://settings/system/ringtone"));
    }

    @Test
    public void mainSettingsShowTheTopSection() {
        Activity activity = Robolectric.buildActivity(MainSettingsPlusActivity.class,
                unnamed.IntentFactory.createSettingsIntent(context, accountId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Object fragment = ((android.support.v4.app.FragmentActivity) activity)
                .getSupportFragmentManager().findFragmentByTag("settings_fragment_tag");
        assertTrue(String.valueOf(fragment), fragment instanceof SettingsFragment);
        assertEquals(context.getString(R.string.home_menu_settings), activity.getTitle().toString());
        assertEquals(null, ((SettingsFragment) fragment).getArguments().getString("section_id"));
    }

    @Test
    public void turningLocationSharingOffSavesIt() {
        System.setProperty("debug.plus.enable_location_sharing", "true");
        try {
            EsAccount account = EsAccountsData.insertAccount(context, "1234", "me@example.com",
                    "Me", false);
            EsAccountsData.activateAccount(context, account);
            // What the server gave a moment ago: the screen shows it without asking again.
            DeviceLocationSettings.onSettingsSaved(true, null);
            PreferenceActivity activity = Robolectric.buildActivity(
                    DeviceLocationSettingsActivity.class,
                    Intents.getDeviceLocationSettingsActivityIntent(context, account)).setup().get();
            CheckBoxPreference sharing = (CheckBoxPreference) activity.findPreference(
                    activity.getString(R.string.device_location_enable_sharing_key));
            assertTrue(sharing.isChecked());

            sharing.getOnPreferenceChangeListener().onPreferenceChange(sharing, false);
            Intent save = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(1112, save.getIntExtra("op", 0));
            assertFalse(save.getBooleanExtra("enabled", true));
        } finally {
            System.clearProperty("debug.plus.enable_location_sharing");
        }
    }

    @Test
    public void streamSettingsSwitchIsStoredWhenTapped() {
        StreamSettingsActivity activity = Robolectric.buildActivity(StreamSettingsActivity.class)
                .setup().get();
        String key = activity.getString(0x7f090199);
        activity.getPreferenceScreen().onItemClick(activity.getListView(), null, 0, 0);
        assertTrue(((CheckBoxPreference) activity.findPreference(key)).isChecked());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(key, false));
    }
}
