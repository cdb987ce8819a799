/*
 * Builds a preference screen from three XML resources and enables the notification and chat
 * preferences only when the intent carries an account. A help menu item opens a help URL for these
 * settings.
 */
package com.google.android.apps.plusone.app;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.circles.accounts.Accounts;
import com.google.android.apps.plus.util.HelpUrl;
import com.google.android.apps.circles.notifications.preference.NotificationsEnabledListener;
import com.google.android.apps.circles.realtimechat.AclPreferenceChangeListener;
import com.google.android.apps.plus.R;

/**
 * Activity for adjusting Plus-wide settings such as notifications.
 */
public class SettingsActivity extends PreferenceActivity {

    /**
     * Parameter for including a link to Plus settings in the Help activity.
     */
    private static final String HELP_LINK_PARAMETER = "plus_settings";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three resources are added in this order, which is the order their preferences appear
        // on screen.
        addPreferencesFromResource(R.xml.notifications_preferences);
        addPreferencesFromResource(R.xml.realtimechat_settings);
        addPreferencesFromResource(R.xml.camerasync_preferences);
        // Disable some preferences if there is no associated account.
        CheckBoxPreference notifEnabled =
                findCheckBox(R.string.notifications_preference_enabled_key);
        // Preferences are looked up by their key strings, so the keys must match those in the XML.
        Preference chatEnabled = findPreference(getString(R.string.realtimechat_acl_key));
        Account account = Accounts.getAccountFromIntent(getIntent(), this);
        // With an account, both preferences get listeners bound to it; without one, they are
        // disabled and their listeners are cleared.
        if (account != null) {
            notifEnabled.setEnabled(true);
            notifEnabled.setOnPreferenceChangeListener(new NotificationsEnabledListener(account));
            chatEnabled.setEnabled(true);
            chatEnabled.setOnPreferenceChangeListener(new AclPreferenceChangeListener(account, this));
        } else {
            notifEnabled.setEnabled(false);
            notifEnabled.setOnPreferenceChangeListener(null);
            chatEnabled.setEnabled(false);
            chatEnabled.setOnPreferenceChangeListener(null);

        }
        // Set background for list view.
        getListView().setBackgroundColor(getResources().getColor(android.R.color.black));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_help:
                // The help URL is built with the parameter that adds a link to the settings page.
                viewUri(HelpUrl.getHelpUrl(this, HELP_LINK_PARAMETER));
                break;
            default:
                // Unhandled items return false so the framework can pass them on.
                handled = false;
                break;
        }
        return handled;
    }

    private void viewUri(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private CheckBoxPreference findCheckBox(int id) {
        // The cast requires the preference under this key to be a CheckBoxPreference.
        return (CheckBoxPreference) findPreference(getString(id));
    }
}
