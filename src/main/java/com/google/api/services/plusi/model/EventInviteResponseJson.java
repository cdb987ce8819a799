/*
 * Converts EventInviteResponse to and from JSON through one shared instance. TraceRecordsJson
 * handles backendTrace, while fbsVersionInfo and success are plain fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for EventInviteResponse.
 */
public final class EventInviteResponseJson extends EsJson<EventInviteResponse> {

    static final EventInviteResponseJson INSTANCE = new EventInviteResponseJson();

    public static EventInviteResponseJson getInstance() {
        return INSTANCE;
    }

    private EventInviteResponseJson() {
        super(EventInviteResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", "success");
    }
}
