/*
 * Converts EventInviteRequest to and from JSON through one shared instance. ApiaryFieldsJson,
 * EventSelectorJson, DataCircleIdJson and DataCircleMemberIdJson each come just before the field
 * they handle; the last two serve the invitee list fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for EventInviteRequest.
 */
public final class EventInviteRequestJson extends EsJson<EventInviteRequest> {

    static final EventInviteRequestJson INSTANCE = new EventInviteRequestJson();

    public static EventInviteRequestJson getInstance() {
        return INSTANCE;
    }

    private EventInviteRequestJson() {
        super(EventInviteRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing",
                EventSelectorJson.class, "eventSelector", "fbsVersionInfo",
                DataCircleIdJson.class, "inviteeCircle", DataCircleMemberIdJson.class,
                "inviteePerson");
    }
}
