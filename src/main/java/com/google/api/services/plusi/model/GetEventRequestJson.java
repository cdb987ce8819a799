/*
 * Serializes GetEventRequest through one shared EsJson instance with the same name list as
 * EventLandingRequestJson, where ApiaryFieldsJson.class marks commonFields as the nested object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for GetEventRequest
 */
public final class GetEventRequestJson extends EsJson<GetEventRequest> {

    /** Singleton */
    static final GetEventRequestJson INSTANCE = new GetEventRequestJson();
    public static GetEventRequestJson getInstance() {
        return INSTANCE;
    }

    private GetEventRequestJson() {
        super(GetEventRequest.class,
                "enableTracing", "eventId", "contentFormat", ApiaryFieldsJson.class, "commonFields",
                "posterId");
    }

    @Override
    public GetEventRequest newInstance() {
        return new GetEventRequest();
    }

    @Override
    public Object[] getValues(GetEventRequest o) {
        // Values come back in constructor order, with enableTracing first and posterId last.
        return new Object[] {
                o.enableTracing, o.eventId, o.contentFormat, o.commonFields, o.posterId
        };
    }
}
