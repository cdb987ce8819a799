/*
 * Registers ModifyMembershipsResponse's two fields with the superclass: backendTrace goes through
 * TraceRecordsJson and fbsVersionInfo maps as a plain value; getInstance returns the INSTANCE
 * built at class load.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for ModifyMembershipsResponse.
 */
public final class ModifyMembershipsResponseJson extends EsJson<ModifyMembershipsResponse> {

    static final ModifyMembershipsResponseJson INSTANCE = new ModifyMembershipsResponseJson();

    public static ModifyMembershipsResponseJson getInstance() {
        return INSTANCE;
    }

    private ModifyMembershipsResponseJson() {
        super(ModifyMembershipsResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo");
    }
}
