/*
 * Registers ModifyCirclePropertiesRequest's six fields with the superclass. The circleId field
 * goes through DataCircleIdJson and commonFields through ApiaryFieldsJson, while the other four
 * map as plain values; the private constructor builds INSTANCE at class load.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for ModifyCirclePropertiesRequest.
 */
public final class ModifyCirclePropertiesRequestJson extends EsJson<ModifyCirclePropertiesRequest> {

    static final ModifyCirclePropertiesRequestJson INSTANCE = new ModifyCirclePropertiesRequestJson();

    public static ModifyCirclePropertiesRequestJson getInstance() {
        return INSTANCE;
    }

    private ModifyCirclePropertiesRequestJson() {
        super(ModifyCirclePropertiesRequest.class, DataCircleIdJson.class, "circleId", ApiaryFieldsJson.class,
                "commonFields", "enableTracing", "fbsVersionInfo", "justFollowingStatus", "name");
    }
}
