/*
 * Converts GetMobileExperimentsRequest to and from JSON: the constructor names the fields,
 * getValues reads them from a request in that order, and newInstance gives a fresh empty request.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Stateless singleton mapping GetMobileExperimentsRequest to and from JSON; the constructor's
 * field names must stay in step with getValues.
 */
public final class GetMobileExperimentsRequestJson extends EsJson {
    static final GetMobileExperimentsRequestJson INSTANCE = new GetMobileExperimentsRequestJson();

    private GetMobileExperimentsRequestJson() {
        // requestedflag is spelled in lower case here and in getValues, matching the model field.
        super(GetMobileExperimentsRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", GetMobileExperimentsRequestRequestedFlagJson.class, "requestedflag");
    }

    public static GetMobileExperimentsRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        GetMobileExperimentsRequest getMobileExperimentsRequest = (GetMobileExperimentsRequest) obj;
        // Index 3 holds requestedflag, pairing with the fourth name in the constructor.
        return new Object[]{getMobileExperimentsRequest.commonFields, getMobileExperimentsRequest.enableTracing, getMobileExperimentsRequest.fbsVersionInfo, getMobileExperimentsRequest.requestedflag};
    }

    @Override
    public final Object newInstance() {
        return new GetMobileExperimentsRequest();
    }
}
