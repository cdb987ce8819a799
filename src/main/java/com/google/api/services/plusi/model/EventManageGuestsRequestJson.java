/*
 * Maps EventManageGuestsRequest to and from JSON through one converter built at class
 * initialization, naming each mapped field to the EsJson base.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for EventManageGuestsRequest.
 */
public final class EventManageGuestsRequestJson extends EsJson<EventManageGuestsRequest> {

    static final EventManageGuestsRequestJson INSTANCE = new EventManageGuestsRequestJson();

    public static EventManageGuestsRequestJson getInstance() {
        return INSTANCE;
    }

    private EventManageGuestsRequestJson() {
        // DataCircleMemberIdJson precedes invitee, marking that field as nested.
        super(EventManageGuestsRequest.class, "actionType", ApiaryFieldsJson.class, "commonFields",
                "enableTracing", "eventId", "fbsVersionInfo", DataCircleMemberIdJson.class,
                "invitee");
    }
}
