/*
 * One shared converter for GetMobileSettingsResponse: the constructor registers three field names,
 * newInstance creates an empty response, and getValues returns the fields as an array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Maps GetMobileSettingsResponse; backendTrace and user are nested objects with their own mappers.
 */
public final class GetMobileSettingsResponseJson extends EsJson {
    static final GetMobileSettingsResponseJson INSTANCE = new GetMobileSettingsResponseJson();

    private GetMobileSettingsResponseJson() {
        super(GetMobileSettingsResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo",
                MobileSettingsUserJson.class, "user");
    }

    @Override
    public final Object[] getValues(Object o) {
        GetMobileSettingsResponse response = (GetMobileSettingsResponse) o;
        // Three values matching the three names; fbsVersionInfo at index 1 is the only plain
        // string, between the two nested objects.
        return new Object[]{response.backendTrace, response.fbsVersionInfo, response.user};
    }

    @Override
    public final Object newInstance() {
        return new GetMobileSettingsResponse();
    }

    public static GetMobileSettingsResponseJson getInstance() {
        return INSTANCE;
    }
}
