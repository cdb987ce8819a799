/*
 * Descriptor for GetAutoTaggingPreferenceResponse; TraceRecordsJson marks backendTrace as nested,
 * while the Boolean and String fields are bare names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetAutoTaggingPreferenceResponseJson extends EsJson {
    static final GetAutoTaggingPreferenceResponseJson INSTANCE = new GetAutoTaggingPreferenceResponseJson();

    private GetAutoTaggingPreferenceResponseJson() {
        super(GetAutoTaggingPreferenceResponse.class, TraceRecordsJson.class, "backendTrace", "disableAutoTagging",
                "fbsVersionInfo");
    }

    public static GetAutoTaggingPreferenceResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        // A fresh empty object on each call, unlike the descriptor itself, which is the one
        // INSTANCE.
        return new GetAutoTaggingPreferenceResponse();
    }

    @Override
    public final Object[] getValues(Object obj) {
        GetAutoTaggingPreferenceResponse getAutoTaggingPreferenceResponse = (GetAutoTaggingPreferenceResponse) obj;
        // Three values in name order; a null disableAutoTagging is returned as a null entry, not
        // as false.
        return new Object[]{getAutoTaggingPreferenceResponse.backendTrace,
                getAutoTaggingPreferenceResponse.disableAutoTagging, getAutoTaggingPreferenceResponse.fbsVersionInfo};
    }
}
