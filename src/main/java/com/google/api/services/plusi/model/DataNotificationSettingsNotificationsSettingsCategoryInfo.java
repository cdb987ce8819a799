/*
 * Plain holder for a notification settings category: its category string and its description text.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataNotificationSettingsNotificationsSettingsCategoryInfo extends GenericJson {

    public String category;
    public String description;

}
