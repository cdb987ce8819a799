/*
 * Maps RecordSuggestionRequest to and from JSON through one shared instance. The instance is built
 * by the private constructor and handed out by getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RecordSuggestionRequestJson extends EsJson {
    static final RecordSuggestionRequestJson INSTANCE = new RecordSuggestionRequestJson();

    @Override
    public final Object[] getValues(Object obj) {
        RecordSuggestionRequest request = (RecordSuggestionRequest) obj;
        // Four values, in the constructor's order. commonFields and suggestionAction are the
        // nested ones, paired there with ApiaryFieldsJson and DataSuggestionActionJson.
        return new Object[]{request.commonFields, request.enableTracing, request.fbsVersionInfo,
                request.suggestionAction};
    }

    @Override
    public final Object newInstance() {
        return new RecordSuggestionRequest();
    }

    public static RecordSuggestionRequestJson getInstance() {
        return INSTANCE;
    }

    private RecordSuggestionRequestJson() {
        super(RecordSuggestionRequest.class, ApiaryFieldsJson.class, "commonFields",
                "enableTracing", "fbsVersionInfo", DataSuggestionActionJson.class,
                "suggestionAction");
    }
}
