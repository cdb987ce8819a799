/*
 * Shared descriptor mapping PeopleViewDataRequest to JSON: ApiaryFieldsJson describes
 * commonFields, DataRequestParameterJson describes each parameter element, and enableTracing and
 * fbsVersionInfo need none.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PeopleViewDataRequestJson extends EsJson {
    static final PeopleViewDataRequestJson INSTANCE = new PeopleViewDataRequestJson();

    public static PeopleViewDataRequestJson getInstance() {
        return INSTANCE;
    }

    private PeopleViewDataRequestJson() {
        super(PeopleViewDataRequest.class, ApiaryFieldsJson.class, "commonFields",
                "enableTracing", "fbsVersionInfo",
                DataRequestParameterJson.class, "parameter");
    }

    @Override
    public final Object newInstance() {
        return new PeopleViewDataRequest();
    }

    @Override
    public final Object[] getValues(Object o) {
        PeopleViewDataRequest peopleViewDataRequest = (PeopleViewDataRequest) o;
        // Values must stay in the constructor's order, commonFields, enableTracing,
        // fbsVersionInfo, parameter, since each array slot pairs with the name at the same
        // position.
        return new Object[] {
                peopleViewDataRequest.commonFields, peopleViewDataRequest.enableTracing,
                peopleViewDataRequest.fbsVersionInfo, peopleViewDataRequest.parameter
        };
    }
}
