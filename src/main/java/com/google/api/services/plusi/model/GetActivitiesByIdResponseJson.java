/*
 * Maps GetActivitiesByIdResponse to EsJson. TraceRecordsJson.class precedes backendTrace, and
 * UpdateJson.class precedes update. In update's case the nested class stands before a List field
 * rather than a single object. getValues returns three values in field order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetActivitiesByIdResponseJson extends EsJson {
    static final GetActivitiesByIdResponseJson INSTANCE = new GetActivitiesByIdResponseJson();

    private GetActivitiesByIdResponseJson() {
        super(GetActivitiesByIdResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo",
              UpdateJson.class, "update");
    }

    public final Object newInstance() {
        return new GetActivitiesByIdResponse();
    }

    /**
     * The update list is returned as held, without being copied.
     */
    public final Object[] getValues(Object obj) {
        GetActivitiesByIdResponse getActivitiesByIdResponse = (GetActivitiesByIdResponse) obj;
        return new Object[] { getActivitiesByIdResponse.backendTrace, getActivitiesByIdResponse.fbsVersionInfo,
                getActivitiesByIdResponse.update };
    }

    public static GetActivitiesByIdResponseJson getInstance() {
        return INSTANCE;
    }
}
