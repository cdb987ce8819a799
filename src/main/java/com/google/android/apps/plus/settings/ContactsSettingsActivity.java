/*
 * Shows contacts sync and visibility checkboxes for one account. Each checkbox starts from the
 * account's stored value and passes changes to its own listener together with the account, and an
 * optional entry opens a help page. Binding happens only after an account is resolved.
 */
package com.google.android.apps.plus.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.Toast;

import unnamed.AccountStatus;
import unnamed.AccountSettings;
import unnamed.AvatarUtils;
import unnamed.BasePreferenceActivity;
import unnamed.ContactsSyncChangeListener;
import unnamed.ContactsSyncSupport;
import unnamed.ContactsVisibilityChangeListener;
import unnamed.ActivityUtil;

public class ContactsSettingsActivity extends BasePreferenceActivity {
    /**
     * Both keys are read from resources together on first use and kept for the rest of the
     * process.
     */
    private static String syncPreferenceKey = null;
    private static String visibilityPreferenceKey = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(getString(2131297516));
        if (syncPreferenceKey == null) {
            syncPreferenceKey = getString(2131297207);
            visibilityPreferenceKey = getString(2131297208);
        }
        AccountStatus account = resolveAccount();
        // With no account, no settings can be bound, so the screen shows a long toast and
        // closes.
        if (account == null) {
            Toast.makeText(this, getString(2131297304), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        int accountId = account.accountId;
        addPreferencesFromResource(2131165190);
        // The sync checkbox is bound only where sync support is available; otherwise it keeps its
        // layout defaults and gets no listener.
        if (ContactsSyncSupport.isAvailable(this)) {
            CheckBoxPreference syncPreference = (CheckBoxPreference) findPreference(syncPreferenceKey);
            syncPreference.setChecked(AccountSettings.isContactsSyncEnabled(this, accountId));
            syncPreference.setOnPreferenceChangeListener(new ContactsSyncChangeListener(this, account));
        }
        CheckBoxPreference visibilityPreference = (CheckBoxPreference) findPreference(visibilityPreferenceKey);
        // The summary text depends on the device: one string on tablets, another elsewhere.
        visibilityPreference.setSummary(getResources().getString(ActivityUtil.isTablet(this) ? 2131298160 : 2131298161));
        visibilityPreference.setChecked(AccountSettings.isContactsVisibilityEnabled(this, accountId));
        visibilityPreference.setOnPreferenceChangeListener(new ContactsVisibilityChangeListener(this, account));
        Preference addressPreference = findPreference(getString(2131297209));
        // The help entry is optional in the layout; when present, tapping it opens the
        // sync-address help page through the attached intent.
        if (addressPreference != null) {
            Uri uri = AvatarUtils.getHelpUri(this, "plus_sync_address");
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            addressPreference.setIntent(intent);
        }
        // Runs last, after every checkbox has its value and listener.
        bindPreferences(getPreferenceScreen(), account);
    }
}
