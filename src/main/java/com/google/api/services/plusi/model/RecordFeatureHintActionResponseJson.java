/*
 * Shared EsJson describer for RecordFeatureHintActionResponse: newInstance gives an empty
 * instance, and getValues returns its two fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RecordFeatureHintActionResponseJson extends EsJson {
    static final RecordFeatureHintActionResponseJson INSTANCE = new RecordFeatureHintActionResponseJson();

    @Override
    public final Object[] getValues(Object obj) {
        // The cast fails with ClassCastException when handed any other type.
        RecordFeatureHintActionResponse recordFeatureHintActionResponse = (RecordFeatureHintActionResponse) obj;
        return new Object[]{recordFeatureHintActionResponse.backendTrace, recordFeatureHintActionResponse.fbsVersionInfo};
    }

    @Override
    public final Object newInstance() {
        return new RecordFeatureHintActionResponse();
    }

    public static RecordFeatureHintActionResponseJson getInstance() {
        return INSTANCE;
    }

    private RecordFeatureHintActionResponseJson() {
        // TraceRecordsJson is tied to backendTrace, and fbsVersionInfo follows as a plain name.
        super(RecordFeatureHintActionResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo");
    }
}
