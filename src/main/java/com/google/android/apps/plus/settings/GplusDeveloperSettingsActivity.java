package com.google.android.apps.plus.settings;

import unnamed.BasePreferenceActivity;

/**
 * The developer settings screen; a data sync that it triggers is confirmed with a toast
 * (ResultCallbackHandler kind 10).
 */
public class GplusDeveloperSettingsActivity extends BasePreferenceActivity {
}
