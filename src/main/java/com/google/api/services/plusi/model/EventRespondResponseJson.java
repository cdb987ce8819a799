/*
 * Serializes EventRespondResponse; it matches EventManageGuestsResponseJson except for the extra
 * result string between fbsVersionInfo and success.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EventRespondResponseJson extends EsJson {
    static final EventRespondResponseJson INSTANCE = new EventRespondResponseJson();

    private EventRespondResponseJson() {
        super(EventRespondResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", "result", "success");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object value) {
        EventRespondResponse eventRespondResponse = (EventRespondResponse) value;
        // Four values in constructor order; result sits third so success stays last, and any new
        // field must go into both lists at the same position.
        return new Object[]{eventRespondResponse.backendTrace, eventRespondResponse.fbsVersionInfo, eventRespondResponse.result, eventRespondResponse.success};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new EventRespondResponse();
    }

    public static EventRespondResponseJson getInstance() {
        return INSTANCE;
    }
}
