/*
 * Converts CreateEventRequest. The two invitee lists take the element converters DataCircleIdJson
 * and DataCircleMemberIdJson, just as the single event field takes PlusEventJson, so list and
 * object fields are declared the same way.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for CreateEventRequest.
 */
public final class CreateEventRequestJson extends EsJson<CreateEventRequest> {

    static final CreateEventRequestJson INSTANCE = new CreateEventRequestJson();

    public static CreateEventRequestJson getInstance() {
        return INSTANCE;
    }

    private CreateEventRequestJson() {
        super(CreateEventRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing",
                PlusEventJson.class, "event", "externalId", "fbsVersionInfo",
                DataCircleIdJson.class, "inviteeCircle", DataCircleMemberIdJson.class,
                "inviteePerson");
    }
}
