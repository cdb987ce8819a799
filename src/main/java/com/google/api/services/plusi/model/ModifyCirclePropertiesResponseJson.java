/*
 * Registers ModifyCirclePropertiesResponse's four fields with the superclass. The backendTrace
 * field goes through TraceRecordsJson, while category, fbsVersionInfo and nameSortKey map as plain
 * values; getInstance returns the one INSTANCE.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for ModifyCirclePropertiesResponse.
 */
public final class ModifyCirclePropertiesResponseJson extends EsJson<ModifyCirclePropertiesResponse> {

    static final ModifyCirclePropertiesResponseJson INSTANCE = new ModifyCirclePropertiesResponseJson();

    public static ModifyCirclePropertiesResponseJson getInstance() {
        return INSTANCE;
    }

    private ModifyCirclePropertiesResponseJson() {
        super(ModifyCirclePropertiesResponse.class, TraceRecordsJson.class, "backendTrace", "category",
                "fbsVersionInfo", "nameSortKey");
    }
}
