/*
 * Builds the hangout preference screen and shows the stored hangout ringtone's name as its
 * summary. The stored value comes from the default SharedPreferences, falling back to the resource
 * default, and a RingtonePreferenceChangeListener is attached with that key and value.
 */
package com.google.android.apps.plus.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.google.android.apps.plus.R;

public class HangoutSettingsActivity extends BaseSettingsActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.hangout_preferences);

        String key = getString(R.string.hangout_ringtone_setting_key);
        String defaultValue = getString(R.string.hangout_ringtone_setting_default_value);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String soundValue = prefs.getString(key, defaultValue);

        Preference pref = findPreference(key);
        String name = getRingtoneName(null, key, soundValue);

        pref.setOnPreferenceChangeListener(new RingtonePreferenceChangeListener(key,
                soundValue));

        // When no name is found, the summary from the XML is kept.
        if (name != null) {
            pref.setSummary(name);
        }
    }
}
