/*
 * Inflates the stream preferences from XML and attaches a change listener to one preference looked
 * up by key, skipping the listener if the inflated screen has no such key.
 */
package com.google.android.apps.plus.settings;

import android.os.Bundle;
import android.preference.Preference;

import unnamed.BasePreferenceActivity;
import unnamed.StreamPreferenceChangeListener;

public class StreamSettingsActivity extends BasePreferenceActivity
{

    public StreamSettingsActivity()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        addPreferencesFromResource(2131165213);
        Preference preference = findPreference(getString(2131296665));
        if(preference != null)
            preference.setOnPreferenceChangeListener(new StreamPreferenceChangeListener(this));
    }
}
