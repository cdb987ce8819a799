/*
 * Serializes GetPlusonePeopleResponse through a single shared instance. The constructor names its
 * three fields, giving DataPersonJson for the elements of the person list and TraceRecordsJson for
 * the trace.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetPlusonePeopleResponseJson extends EsJson {
    static final GetPlusonePeopleResponseJson INSTANCE = new GetPlusonePeopleResponseJson();

    private GetPlusonePeopleResponseJson() {
        super(GetPlusonePeopleResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", DataPersonJson.class, "person");
    }

    public static GetPlusonePeopleResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new GetPlusonePeopleResponse();
    }

    @Override
    public final Object[] getValues(Object obj) {
        GetPlusonePeopleResponse getPlusonePeopleResponse = (GetPlusonePeopleResponse) obj;
        // The values mirror the constructor's order: backendTrace, then fbsVersionInfo, then
        // person; keep the two in step.
        return new Object[]{getPlusonePeopleResponse.backendTrace, getPlusonePeopleResponse.fbsVersionInfo, getPlusonePeopleResponse.person};
    }
}
