/*
 * Maps EventRespondRequest to and from JSON through the single converter that getInstance returns.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for EventRespondRequest.
 */
public final class EventRespondRequestJson extends EsJson<EventRespondRequest> {

    static final EventRespondRequestJson INSTANCE = new EventRespondRequestJson();

    public static EventRespondRequestJson getInstance() {
        return INSTANCE;
    }

    private EventRespondRequestJson() {
        // Five names, matching the five request fields; EventSelectorJson.class before
        // eventSelector gives that nested object its own converter.
        super(EventRespondRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing",
                EventSelectorJson.class, "eventSelector", "fbsVersionInfo", "response");
    }
}
