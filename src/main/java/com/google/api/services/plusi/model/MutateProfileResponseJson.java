/*
 * Registers MutateProfileResponse's five fields with the superclass. The backendTrace field goes
 * through TraceRecordsJson and updatedProfile through SimpleProfileJson, while errorCode,
 * errorMessage and fbsVersionInfo map as plain values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between MutateProfileResponse and JSON, used through the single INSTANCE.
 */
public final class MutateProfileResponseJson extends EsJson<MutateProfileResponse> {

    static final MutateProfileResponseJson INSTANCE = new MutateProfileResponseJson();

    private MutateProfileResponseJson() {
        super(MutateProfileResponse.class, TraceRecordsJson.class, "backendTrace", "errorCode",
                "errorMessage", "fbsVersionInfo", SimpleProfileJson.class, "updatedProfile");
    }

    public static MutateProfileResponseJson getInstance() {
        return INSTANCE;
    }
}
