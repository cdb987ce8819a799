/*
 * Shows the real-time chat preference screen and uses the activity result to tell the caller
 * whether a backend change needs a restart. onCreate always loads the regular settings. Only on
 * debuggable builds does it also load the development settings, record the stored backend in
 * mCurrentBackend, and attach a listener that compares each newly chosen backend against that
 * value. The ACL preference gets a listener bound to the default account.
 */
package com.google.android.apps.circles.realtimechat;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.google.android.apps.circles.accounts.Accounts;

public class SettingsActivity extends PreferenceActivity {
    /**
     * Equals RESULT_FIRST_USER, the first code outside the platform's own result codes, so a
     * caller can tell it apart from RESULT_OK and RESULT_CANCELED.
     */
    public final static int RESULT_NEEDS_RESTART = RESULT_FIRST_USER;
    /**
     * Set only on debuggable builds and stays null otherwise; the backend listener that reads it
     * is attached only in that same branch.
     */
    private String mCurrentBackend;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.realtimechat_settings);
        if (isDebugBuild(this)) {
            addPreferencesFromResource(R.xml.realtimechat_development_settings);
            Preference backendPreference = findPreference(getString(R.string.realtimechat_backend_key));
            backendPreference.setOnPreferenceChangeListener(new BackendPreferenceChangeListener());
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // Read once when the screen opens, so the listener compares against the opening value.
            // Switching to another backend and back again therefore ends with RESULT_OK.
            mCurrentBackend = sharedPreferences.getString(getString(R.string.realtimechat_backend_key),
                    getString(R.string.realtimechat_default_backend));
        }

        Account account = Accounts.getDefaultAccount(this);

        Preference aclEditor = findPreference(getString(R.string.realtimechat_acl_key));
        aclEditor.setOnPreferenceChangeListener(new AclPreferenceChangeListener(account, this));
    }

    /**
     * True when the manifest marks the application debuggable.
     */
    private static final boolean isDebugBuild(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private class BackendPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            if (newValue instanceof String) {
                if (mCurrentBackend.equals(newValue)) {
                    SettingsActivity.this.setResult(RESULT_OK, null);
                } else {
                    SettingsActivity.this.setResult(RESULT_NEEDS_RESTART, null);
                }
            }
            // Returning true lets the preference persist the new value whichever result code was
            // set.
            return true;
        }
    }
}
