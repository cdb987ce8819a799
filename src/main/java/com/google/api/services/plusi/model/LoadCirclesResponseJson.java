/*
 * Shared JSON mapper for LoadCirclesResponse. The constructor lists five field names, and
 * getValues returns those fields in the same order. newInstance creates a blank response, and
 * getInstance returns the single instance; LoadBulkCircleDataResponseJson names this class for its
 * circlesData field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoadCirclesResponseJson extends EsJson {

    static final LoadCirclesResponseJson INSTANCE = new LoadCirclesResponseJson();

    private LoadCirclesResponseJson() {
        // JSON_STRING precedes "changesSinceMillis", the one Long field, and "totalPeople" is the
        // only name with no marker or class.
        super(LoadCirclesResponse.class, JSON_STRING, "changesSinceMillis", DataCircleDataJson.class, "circleData",
                DataCirclePersonJson.class, "circlePerson", DataContinuationTokenJson.class, "continuationToken",
                "totalPeople");
    }

    @Override
    public final Object[] getValues(Object object) {
        LoadCirclesResponse response = (LoadCirclesResponse) object;
        // Order must stay changesSinceMillis, circleData, circlePerson, continuationToken,
        // totalPeople.
        return new Object[] { response.changesSinceMillis, response.circleData, response.circlePerson,
                response.continuationToken, response.totalPeople };
    }

    @Override
    public final Object newInstance() {
        return new LoadCirclesResponse();
    }

    public static LoadCirclesResponseJson getInstance() {
        return INSTANCE;
    }
}
