/*
 * Pairs GetPeopleDataRequest with its four JSON field names. The private constructor and the
 * static INSTANCE give one shared converter, which getInstance returns.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetPeopleDataRequestJson extends EsJson {
    static final GetPeopleDataRequestJson INSTANCE = new GetPeopleDataRequestJson();

    private GetPeopleDataRequestJson() {
        // ApiaryFieldsJson precedes commonFields, the only nested field; the three remaining names
        // map to Boolean and String fields.
        super(GetPeopleDataRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", "ownerId");
    }

    @Override
    public final Object[] getValues(Object o) {
        GetPeopleDataRequest getPeopleDataRequest = (GetPeopleDataRequest) o;
        // This order must track the names in the super call.
        return new Object[]{getPeopleDataRequest.commonFields, getPeopleDataRequest.enableTracing, getPeopleDataRequest.fbsVersionInfo, getPeopleDataRequest.ownerId};
    }

    @Override
    public final Object newInstance() {
        return new GetPeopleDataRequest();
    }

    public static GetPeopleDataRequestJson getInstance() {
        return INSTANCE;
    }
}
