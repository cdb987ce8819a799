/*
 * Shared EsJson describer for RecordSuggestionResponse; its private constructor leaves INSTANCE as
 * the only object of this class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class RecordSuggestionResponseJson extends EsJson {
    static final RecordSuggestionResponseJson INSTANCE = new RecordSuggestionResponseJson();

    @Override
    public final Object[] getValues(Object obj) {
        RecordSuggestionResponse recordSuggestionResponse = (RecordSuggestionResponse) obj;
        // Returns backendTrace then fbsVersionInfo, the order the constructor names them.
        return new Object[]{recordSuggestionResponse.backendTrace, recordSuggestionResponse.fbsVersionInfo};
    }

    @Override
    public final Object newInstance() {
        return new RecordSuggestionResponse();
    }

    public static RecordSuggestionResponseJson getInstance() {
        return INSTANCE;
    }

    private RecordSuggestionResponseJson() {
        // Same layout as the other trace-plus-version responses, with TraceRecordsJson placed
        // before backendTrace.
        super(RecordSuggestionResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo");
    }
}
