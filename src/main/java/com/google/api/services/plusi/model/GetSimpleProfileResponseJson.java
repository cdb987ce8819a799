/*
 * Serializes GetSimpleProfileResponse through the shared INSTANCE. The constructor names
 * backendTrace, fbsVersionInfo and profile along with their nested Json helpers, and newInstance
 * yields an empty response to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetSimpleProfileResponseJson extends EsJson {
    static final GetSimpleProfileResponseJson INSTANCE = new GetSimpleProfileResponseJson();

    private GetSimpleProfileResponseJson() {
        super(GetSimpleProfileResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", SimpleProfileJson.class, "profile");
    }

    public static GetSimpleProfileResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new GetSimpleProfileResponse();
    }

    @Override
    public final Object[] getValues(Object obj) {
        GetSimpleProfileResponse getSimpleProfileResponse = (GetSimpleProfileResponse) obj;
        // The values are returned in constructor order, so index 2 is the profile; both lists must
        // change together.
        return new Object[]{getSimpleProfileResponse.backendTrace, getSimpleProfileResponse.fbsVersionInfo, getSimpleProfileResponse.profile};
    }
}
