/*
 * Single shared converter for GetSourcesRequest. The names in the super call and the array from
 * getValues both run commonFields, enableTracing, fbsVersionInfo, firstParty.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetSourcesRequestJson extends EsJson {
    static final GetSourcesRequestJson INSTANCE = new GetSourcesRequestJson();

    private GetSourcesRequestJson() {
        // Only commonFields is nested, marked by ApiaryFieldsJson just before it.
        super(GetSourcesRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", "firstParty");
    }

    @Override
    public final Object[] getValues(Object o) {
        GetSourcesRequest getSourcesRequest = (GetSourcesRequest) o;
        // An argument that is not a GetSourcesRequest fails this cast with ClassCastException.
        return new Object[]{getSourcesRequest.commonFields, getSourcesRequest.enableTracing, getSourcesRequest.fbsVersionInfo, getSourcesRequest.firstParty};
    }

    @Override
    public final Object newInstance() {
        return new GetSourcesRequest();
    }

    public static GetSourcesRequestJson getInstance() {
        return INSTANCE;
    }
}
