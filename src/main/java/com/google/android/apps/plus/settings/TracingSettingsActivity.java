/*
 * A preference screen that only inflates its preferences from an XML resource, with no behaviour
 * beyond the base activity.
 */
package com.google.android.apps.plus.settings;

import android.os.Bundle;

import unnamed.BasePreferenceActivity;

public class TracingSettingsActivity extends BasePreferenceActivity
{

    public TracingSettingsActivity()
    {
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        addPreferencesFromResource(2131165214);
    }
}
