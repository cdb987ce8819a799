/*
 * Single shared EsJson describer for RecordFeatureHintActionRequest; the private constructor means
 * every caller goes through INSTANCE or getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RecordFeatureHintActionRequestJson extends EsJson {
    static final RecordFeatureHintActionRequestJson INSTANCE = new RecordFeatureHintActionRequestJson();

    @Override
    public final Object[] getValues(Object obj) {
        RecordFeatureHintActionRequest recordFeatureHintActionRequest = (RecordFeatureHintActionRequest) obj;
        // Four values, ordered commonFields, enableTracing, fbsVersionInfo and featureHintAction,
        // matching the constructor's list.
        return new Object[]{recordFeatureHintActionRequest.commonFields, recordFeatureHintActionRequest.enableTracing, recordFeatureHintActionRequest.fbsVersionInfo, recordFeatureHintActionRequest.featureHintAction};
    }

    @Override
    public final Object newInstance() {
        return new RecordFeatureHintActionRequest();
    }

    public static RecordFeatureHintActionRequestJson getInstance() {
        return INSTANCE;
    }

    private RecordFeatureHintActionRequestJson() {
        // ApiaryFieldsJson precedes commonFields, and FeatureHintActionJson precedes the list
        // field to name its element describer. The Boolean and String fields need no describer.
        super(RecordFeatureHintActionRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", FeatureHintActionJson.class, "featureHintAction");
    }
}
