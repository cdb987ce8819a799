/*
 * Single shared descriptor for GetAutoTaggingPreferenceRequest; ApiaryFieldsJson describes the
 * nested commonFields, and enableTracing and fbsVersionInfo are plain names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetAutoTaggingPreferenceRequestJson extends EsJson {
    static final GetAutoTaggingPreferenceRequestJson INSTANCE = new GetAutoTaggingPreferenceRequestJson();

    private GetAutoTaggingPreferenceRequestJson() {
        super(GetAutoTaggingPreferenceRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing",
                "fbsVersionInfo");
    }

    public static GetAutoTaggingPreferenceRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new GetAutoTaggingPreferenceRequest();
    }

    @Override
    public final Object[] getValues(Object obj) {
        GetAutoTaggingPreferenceRequest getAutoTaggingPreferenceRequest = (GetAutoTaggingPreferenceRequest) obj;
        // Three values matching the names in order; an obj of another request type, such as
        // GetDeviceLocationsRequest, fails the cast despite sharing these three fields.
        return new Object[]{getAutoTaggingPreferenceRequest.commonFields,
                getAutoTaggingPreferenceRequest.enableTracing, getAutoTaggingPreferenceRequest.fbsVersionInfo};
    }
}
