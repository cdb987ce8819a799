/*
 * Serializes EventLandingRequest through one shared EsJson instance. The constructor names its
 * five fields, with ApiaryFieldsJson.class before commonFields, the one nested object, and
 * getValues returns the values in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for EventLandingRequest
 */
public final class EventLandingRequestJson extends EsJson<EventLandingRequest> {

    /** Singleton */
    static final EventLandingRequestJson INSTANCE = new EventLandingRequestJson();
    public static EventLandingRequestJson getInstance() {
        return INSTANCE;
    }

    private EventLandingRequestJson() {
        super(EventLandingRequest.class,
                "enableTracing", "eventId", "contentFormat", ApiaryFieldsJson.class, "commonFields",
                "posterId");
    }

    @Override
    public EventLandingRequest newInstance() {
        // Each call builds a new request with every field null.
        return new EventLandingRequest();
    }

    @Override
    public Object[] getValues(EventLandingRequest o) {
        return new Object[] {
                o.enableTracing, o.eventId, o.contentFormat, o.commonFields, o.posterId
        };
    }
}
