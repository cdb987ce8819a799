/*
 * Maps a MuteUserRequest to and from JSON through one shared converter, which getInstance returns;
 * the constructor lists the mapped fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between MuteUserRequest and JSON, used through the single INSTANCE.
 */
public final class MuteUserRequestJson extends EsJson<MuteUserRequest> {

    static final MuteUserRequestJson INSTANCE = new MuteUserRequestJson();

    private MuteUserRequestJson() {
        // ApiaryFieldsJson.class sits just before commonFields, the field it converts; the other
        // four fields are given by name only.
        super(MuteUserRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing",
            "fbsVersionInfo", "obfuscatedGaiaId", "shouldMute");
    }

    public static MuteUserRequestJson getInstance() {
        return INSTANCE;
    }
}
