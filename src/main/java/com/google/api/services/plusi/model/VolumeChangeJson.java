/*
 * Converts VolumeChange to and from JSON through one shared INSTANCE, with five plain fields and
 * no nested converter.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between VolumeChange and JSON, used through the single INSTANCE.
 */
public final class VolumeChangeJson extends EsJson<VolumeChange> {

    /**
     * Created at class load; getInstance hands out this same object.
     */
    static final VolumeChangeJson INSTANCE = new VolumeChangeJson();

    private VolumeChangeJson() {
        super(VolumeChange.class,
            "keyType", "nextNotificationSetting", "nextVolume", "previousNotificationSetting",
            "previousVolume");
    }

    public static VolumeChangeJson getInstance() {
        return INSTANCE;
    }
}
