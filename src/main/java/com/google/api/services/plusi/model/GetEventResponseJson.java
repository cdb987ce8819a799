/*
 * Serializes GetEventResponse through one shared EsJson instance, naming four fields in the
 * constructor and returning their values in the same order from getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for GetEventResponse
 */
public final class GetEventResponseJson extends EsJson<GetEventResponse> {

    /** Singleton */
    static final GetEventResponseJson INSTANCE = new GetEventResponseJson();
    public static GetEventResponseJson getInstance() {
        return INSTANCE;
    }

    private GetEventResponseJson() {
        // PlusEventJson.class appears twice, once before plusEvent and once before
        // activityPlusEvent, since both fields hold a PlusEvent. The String activityId has none.
        super(GetEventResponse.class,
                PlusEventJson.class, "plusEvent", "activityId", PlusEventJson.class,
                "activityPlusEvent", TraceRecordsJson.class, "backendTrace");
    }

    @Override
    public GetEventResponse newInstance() {
        return new GetEventResponse();
    }

    @Override
    public Object[] getValues(GetEventResponse o) {
        return new Object[] {
                o.plusEvent, o.activityId, o.activityPlusEvent, o.backendTrace
        };
    }
}
