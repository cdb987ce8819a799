/*
 * Converts GetSourcesResponse through one eagerly created instance. newInstance provides an empty
 * target, and getValues reads its four fields in name order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetSourcesResponseJson extends EsJson {
    static final GetSourcesResponseJson INSTANCE = new GetSourcesResponseJson();

    private GetSourcesResponseJson() {
        // AvailableSourceJson precedes the List<AvailableSource> field availableSource, and
        // UsedSourceJson precedes the List<UsedSource> field source; TraceRecordsJson marks
        // backendTrace.
        super(GetSourcesResponse.class, AvailableSourceJson.class, "availableSource", TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", UsedSourceJson.class, "source");
    }

    @Override
    public final Object[] getValues(Object o) {
        GetSourcesResponse getSourcesResponse = (GetSourcesResponse) o;
        return new Object[]{getSourcesResponse.availableSource, getSourcesResponse.backendTrace, getSourcesResponse.fbsVersionInfo, getSourcesResponse.source};
    }

    @Override
    public final Object newInstance() {
        return new GetSourcesResponse();
    }

    public static GetSourcesResponseJson getInstance() {
        return INSTANCE;
    }
}
