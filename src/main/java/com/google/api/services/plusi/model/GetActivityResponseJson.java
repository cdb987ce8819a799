/*
 * Singleton JSON mapping for GetActivityResponse. The constructor names its three fields, and
 * getValues returns their values in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetActivityResponseJson extends EsJson {
    static final GetActivityResponseJson INSTANCE = new GetActivityResponseJson();

    @Override
    public final Object[] getValues(Object obj) {
        GetActivityResponse getActivityResponse = (GetActivityResponse) obj;
        return new Object[]{getActivityResponse.backendTrace, getActivityResponse.fbsVersionInfo, getActivityResponse.update};
    }

    @Override
    public final Object newInstance() {
        return new GetActivityResponse();
    }

    public static GetActivityResponseJson getInstance() {
        return INSTANCE;
    }

    private GetActivityResponseJson() {
        // TraceRecordsJson and UpdateJson each come before the nested field they describe, while
        // fbsVersionInfo has no such tag.
        super(GetActivityResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", UpdateJson.class, "update");
    }
}
