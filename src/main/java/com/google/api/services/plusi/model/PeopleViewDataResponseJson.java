/*
 * Shared descriptor for PeopleViewDataResponse, built once at class load behind a private
 * constructor so getInstance is the only way to reach it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PeopleViewDataResponseJson extends EsJson {
    static final PeopleViewDataResponseJson INSTANCE = new PeopleViewDataResponseJson();

    public static PeopleViewDataResponseJson getInstance() {
        return INSTANCE;
    }

    private PeopleViewDataResponseJson() {
        // TraceRecordsJson precedes backendTrace and ListResponseJson precedes the listResponse
        // list, with fbsVersionInfo a plain string between them.
        super(PeopleViewDataResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo", ListResponseJson.class, "listResponse");
    }

    @Override
    public final Object newInstance() {
        return new PeopleViewDataResponse();
    }

    @Override
    public final Object[] getValues(Object o) {
        PeopleViewDataResponse peopleViewDataResponse = (PeopleViewDataResponse) o;
        return new Object[] {
                peopleViewDataResponse.backendTrace, peopleViewDataResponse.fbsVersionInfo,
                peopleViewDataResponse.listResponse
        };
    }
}
