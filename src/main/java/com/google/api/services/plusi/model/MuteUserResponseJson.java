/*
 * Maps a MuteUserResponse to and from JSON through one shared converter, which getInstance
 * returns.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between MuteUserResponse and JSON, used through the single INSTANCE.
 */
public final class MuteUserResponseJson extends EsJson<MuteUserResponse> {

    static final MuteUserResponseJson INSTANCE = new MuteUserResponseJson();

    private MuteUserResponseJson() {
        // TraceRecordsJson.class sits just before backendTrace, the field it converts; the
        // remaining four fields follow by name only.
        super(MuteUserResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo",
            "isMuted", "obfuscatedGaiaId", "versionInfo");
    }

    public static MuteUserResponseJson getInstance() {
        return INSTANCE;
    }
}
