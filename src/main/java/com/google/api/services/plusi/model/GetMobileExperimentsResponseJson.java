/*
 * Maps GetMobileExperimentsResponse to and from JSON through one shared EsJson instance. The
 * constructor names the three fields and passes the Json helper classes for the nested trace and
 * experiment values. newInstance supplies an empty response to fill, and getValues reads the
 * fields back out in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetMobileExperimentsResponseJson extends EsJson {
    static final GetMobileExperimentsResponseJson INSTANCE = new GetMobileExperimentsResponseJson();

    private GetMobileExperimentsResponseJson() {
        super(GetMobileExperimentsResponse.class, TraceRecordsJson.class, "backendTrace", GetMobileExperimentsResponseExperimentJson.class, "experiment", "fbsVersionInfo");
    }

    public static GetMobileExperimentsResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new GetMobileExperimentsResponse();
    }

    @Override
    public final Object[] getValues(Object obj) {
        GetMobileExperimentsResponse getMobileExperimentsResponse = (GetMobileExperimentsResponse) obj;
        // The order matches the names given to super: backendTrace, experiment, fbsVersionInfo.
        return new Object[]{getMobileExperimentsResponse.backendTrace, getMobileExperimentsResponse.experiment, getMobileExperimentsResponse.fbsVersionInfo};
    }
}
