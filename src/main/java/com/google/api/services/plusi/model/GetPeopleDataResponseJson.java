/*
 * Converts GetPeopleDataResponse to and from JSON using one shared instance; three of its four
 * fields are nested objects with their own converters.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetPeopleDataResponseJson extends EsJson {
    static final GetPeopleDataResponseJson INSTANCE = new GetPeopleDataResponseJson();

    private GetPeopleDataResponseJson() {
        // Each converter class comes right before its field: TraceRecordsJson before backendTrace,
        // ProfileCirclesJson before data, and VisibleCirclesInfoJson before visibleCirclesInfo.
        // fbsVersionInfo has none.
        super(GetPeopleDataResponse.class, TraceRecordsJson.class, "backendTrace", ProfileCirclesJson.class, "data", "fbsVersionInfo", VisibleCirclesInfoJson.class, "visibleCirclesInfo");
    }

    @Override
    public final Object[] getValues(Object o) {
        GetPeopleDataResponse getPeopleDataResponse = (GetPeopleDataResponse) o;
        return new Object[]{getPeopleDataResponse.backendTrace, getPeopleDataResponse.data, getPeopleDataResponse.fbsVersionInfo, getPeopleDataResponse.visibleCirclesInfo};
    }

    @Override
    public final Object newInstance() {
        return new GetPeopleDataResponse();
    }

    public static GetPeopleDataResponseJson getInstance() {
        return INSTANCE;
    }
}
