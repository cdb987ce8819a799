/*
 * Describes UpdateEventResponse to the EsJson base, pairing TraceRecordsJson with "backendTrace"
 * and PlusEventJson with "event". It reads the three fields in that order and creates empty
 * responses.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateEventResponseJson extends EsJson {
    static final UpdateEventResponseJson INSTANCE = new UpdateEventResponseJson();

    private UpdateEventResponseJson() {
        super(UpdateEventResponse.class, TraceRecordsJson.class, "backendTrace", PlusEventJson.class, "event", "fbsVersionInfo");
    }

    @Override
    public final Object[] getValues(Object value) {
        UpdateEventResponse updateEventResponse = (UpdateEventResponse) value;
        // The slots follow the constructor order: backendTrace, event, fbsVersionInfo.
        return new Object[]{updateEventResponse.backendTrace, updateEventResponse.event, updateEventResponse.fbsVersionInfo};
    }

    @Override
    public final Object newInstance() {
        return new UpdateEventResponse();
    }

    public static UpdateEventResponseJson getInstance() {
        return INSTANCE;
    }
}
