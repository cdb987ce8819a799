/*
 * Converts VolumeControlVolumeSettings to and from JSON through one shared INSTANCE, mapping its
 * two string fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between VolumeControlVolumeSettings and JSON, used through the single INSTANCE.
 */
public final class VolumeControlVolumeSettingsJson extends EsJson<VolumeControlVolumeSettings> {

    static final VolumeControlVolumeSettingsJson INSTANCE = new VolumeControlVolumeSettingsJson();

    private VolumeControlVolumeSettingsJson() {
        // Both fields are plain strings, so no nested converter is named.
        super(VolumeControlVolumeSettings.class, "notificationSetting", "streamVolumeSetting");
    }

    /**
     * Every caller gets the same object.
     */
    public static VolumeControlVolumeSettingsJson getInstance() {
        return INSTANCE;
    }
}
