/*
 * Shared JSON mapper for LoadBlockedPeopleResponse. The superclass receives three field names,
 * with mapper classes before the trace and person fields, and getValues returns the three values
 * in that order. newInstance and getInstance provide a blank response and the single mapper.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoadBlockedPeopleResponseJson extends EsJson {

    static final LoadBlockedPeopleResponseJson INSTANCE = new LoadBlockedPeopleResponseJson();

    private LoadBlockedPeopleResponseJson() {
        // TraceRecordsJson.class precedes "backendTrace"; DataCirclePersonJson.class precedes
        // "person", a list.
        super(LoadBlockedPeopleResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo",
                DataCirclePersonJson.class, "person");
    }

    @Override
    public final Object[] getValues(Object object) {
        LoadBlockedPeopleResponse response = (LoadBlockedPeopleResponse) object;
        // Order backendTrace, fbsVersionInfo, person matches the names above.
        return new Object[] { response.backendTrace, response.fbsVersionInfo, response.person };
    }

    @Override
    public final Object newInstance() {
        return new LoadBlockedPeopleResponse();
    }

    public static LoadBlockedPeopleResponseJson getInstance() {
        return INSTANCE;
    }
}
