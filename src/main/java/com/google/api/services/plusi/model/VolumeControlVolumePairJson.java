/*
 * Converts VolumeControlVolumePair to and from JSON through one shared INSTANCE: key goes through
 * VolumeControlKeyJson and value through VolumeControlVolumeSettingsJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between VolumeControlVolumePair and JSON, used through the single INSTANCE.
 */
public final class VolumeControlVolumePairJson extends EsJson<VolumeControlVolumePair> {

    /**
     * The private constructor makes this the only instance.
     */
    static final VolumeControlVolumePairJson INSTANCE = new VolumeControlVolumePairJson();

    private VolumeControlVolumePairJson() {
        super(VolumeControlVolumePair.class, VolumeControlKeyJson.class, "key",
                VolumeControlVolumeSettingsJson.class, "value");
    }

    public static VolumeControlVolumePairJson getInstance() {
        return INSTANCE;
    }
}
