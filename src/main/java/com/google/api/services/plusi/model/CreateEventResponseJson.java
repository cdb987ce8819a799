/*
 * Converts CreateEventResponse, passing backendTrace to TraceRecordsJson and the returned event to
 * PlusEventJson, the same converter the create request uses for its event.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for CreateEventResponse.
 */
public final class CreateEventResponseJson extends EsJson<CreateEventResponse> {

    static final CreateEventResponseJson INSTANCE = new CreateEventResponseJson();

    public static CreateEventResponseJson getInstance() {
        return INSTANCE;
    }

    private CreateEventResponseJson() {
        super(CreateEventResponse.class, TraceRecordsJson.class, "backendTrace", PlusEventJson.class,
                "event", "fbsVersionInfo");
    }
}
