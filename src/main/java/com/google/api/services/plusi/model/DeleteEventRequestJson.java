/*
 * Converts DeleteEventRequest to and from JSON through one shared instance. ApiaryFieldsJson
 * handles commonFields and EventSelectorJson handles eventSelector, while enableTracing, eventId
 * and fbsVersionInfo are plain fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for DeleteEventRequest.
 */
public final class DeleteEventRequestJson extends EsJson<DeleteEventRequest> {

    static final DeleteEventRequestJson INSTANCE = new DeleteEventRequestJson();

    public static DeleteEventRequestJson getInstance() {
        return INSTANCE;
    }

    private DeleteEventRequestJson() {
        super(DeleteEventRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing",
                "eventId", EventSelectorJson.class, "eventSelector", "fbsVersionInfo");
    }
}
