/*
 * Maps SetAutoTaggingPreferenceResponse to and from JSON through EsJson, using one shared instance
 * that names the model's two fields, reads their values for output and creates empty models for
 * input.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SetAutoTaggingPreferenceResponseJson extends EsJson {
    static final SetAutoTaggingPreferenceResponseJson INSTANCE = new SetAutoTaggingPreferenceResponseJson();

    private SetAutoTaggingPreferenceResponseJson() {
        // TraceRecordsJson sits just before "backendTrace", pairing that nested field with its own
        // mapper, while "fbsVersionInfo" has no class in front of it.
        super(SetAutoTaggingPreferenceResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo");
    }

    @Override
    public final Object[] getValues(Object object) {
        SetAutoTaggingPreferenceResponse instance = (SetAutoTaggingPreferenceResponse) object;
        return new Object[] { instance.backendTrace, instance.fbsVersionInfo };
    }

    @Override
    public final Object newInstance() {
        return new SetAutoTaggingPreferenceResponse();
    }

    public static SetAutoTaggingPreferenceResponseJson getInstance() {
        return INSTANCE;
    }
}
