/*
 * Serializes EventManageGuestsResponse, handing backendTrace to TraceRecordsJson while the version
 * string and success flag are written as plain values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EventManageGuestsResponseJson extends EsJson {
    static final EventManageGuestsResponseJson INSTANCE = new EventManageGuestsResponseJson();

    private EventManageGuestsResponseJson() {
        // TraceRecordsJson.class comes right before backendTrace because that is the only nested
        // object; EventRespondResponseJson declares the same trace field the same way.
        super(EventManageGuestsResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", "success");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object value) {
        EventManageGuestsResponse eventManageGuestsResponse = (EventManageGuestsResponse) value;
        return new Object[]{eventManageGuestsResponse.backendTrace, eventManageGuestsResponse.fbsVersionInfo, eventManageGuestsResponse.success};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new EventManageGuestsResponse();
    }

    public static EventManageGuestsResponseJson getInstance() {
        return INSTANCE;
    }
}
