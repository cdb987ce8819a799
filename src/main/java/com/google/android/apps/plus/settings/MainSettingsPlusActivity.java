package com.google.android.apps.plus.settings;

import com.google.android.apps.plus.settings.impl.GstsSettingsActivity;

/**
 * The account's settings, as the app's settings intents name them (IntentFactory.createSettingsIntent,
 * AccountManagementPlusActivity): the settings screen (GstsSettingsActivity) under this name, its
 * title and section from the intent's "title_res_id" and "section_id" (none: the top section).
 */
public final class MainSettingsPlusActivity extends GstsSettingsActivity {
}
