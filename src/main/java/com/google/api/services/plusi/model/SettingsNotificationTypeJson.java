/*
 * Singleton mapper for SettingsNotificationType, with two plain fields, bucket and channel, and no
 * nested Json types.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SettingsNotificationTypeJson extends EsJson {
    static final SettingsNotificationTypeJson INSTANCE = new SettingsNotificationTypeJson();

    public final Object[] getValues(Object o) {
        SettingsNotificationType settingsNotificationType = (SettingsNotificationType) o;
        // The Integer bucket goes into the array as the same boxed object, or as null.
        return new Object[]{settingsNotificationType.bucket, settingsNotificationType.channel};
    }

    public final Object newInstance() {
        return new SettingsNotificationType();
    }

    public static SettingsNotificationTypeJson getInstance() {
        return INSTANCE;
    }

    private SettingsNotificationTypeJson() {
        super(SettingsNotificationType.class, "bucket", "channel");
    }
}
