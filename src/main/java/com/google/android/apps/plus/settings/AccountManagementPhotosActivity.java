/*
 * Supplies the photos-specific parts of the shared account-management screen: the key under which
 * its active account is remembered, the preference layout with its restricted-build pruning, and
 * the launch of the settings screen for a chosen account id.
 */
package com.google.android.apps.plus.settings;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceCategory;

import unnamed.BaseAccountManagementActivity;
import unnamed.BuildFlags;
import unnamed.PhotosAccountClickListener;

public class AccountManagementPhotosActivity extends BaseAccountManagementActivity {
    @Override
    protected final String getActiveAccountKey() {
        // Differs from the "active-plus-account" key of the Plus screen, so each screen keeps its
        // own active account.
        return "active-photos-account";
    }

    @Override
    protected final void setupPreferences() {
        addPreferencesFromResource(2131165187);
        Preference preference = findPreference(getString(2131297228));
        PreferenceCategory preferenceCategory = (PreferenceCategory) findPreference(getString(2131297226));
        // In a restricted build the preference is removed from the category when it exists;
        // otherwise the click listener below is attached.
        if (preferenceCategory != null && BuildFlags.isRestrictedBuild()) {
            BuildFlags.checkRestrictedBuild();
            preferenceCategory.removePreference(preference);
        } else if (!BuildFlags.isRestrictedBuild()) {
            if (preference != null) {
                preference.setOnPreferenceClickListener(new PhotosAccountClickListener(this));
            }
        } else if (preferenceCategory != null) {
            preferenceCategory.removePreference(preference);
        }
        // True only when the category exists in a restricted build; then, after its preference was
        // taken out above, the whole category leaves the screen too.
        if (!(preferenceCategory == null || !BuildFlags.isRestrictedBuild())) {
            getPreferenceScreen().removePreference(preferenceCategory);
        }
    }

    @Override
    protected final void openAccountSettings(int accountId) {
        Intent intent = new Intent(this, PhotosSettingsActivity.class);
        intent.setAction("android.intent.action.VIEW");
        // PhotosSettingsActivity.saveAccount later removes this extra from its intent.
        intent.putExtra("account_id", accountId);
        startActivityForResult(intent, 2);
    }
}
