package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between VolumeControlPair and JSON, used through the single INSTANCE.
 */
public final class VolumeControlPairJson extends EsJson<VolumeControlPair> {

    static final VolumeControlPairJson INSTANCE = new VolumeControlPairJson();

    private VolumeControlPairJson() {
        super(VolumeControlPair.class);
    }

    public static VolumeControlPairJson getInstance() {
        return INSTANCE;
    }
}
