/*
 * Shared JSON mapper for LoadCircleMembersResponse, created once and returned by getInstance. It
 * shares LoadCirclesResponseJson's five fields and adds backendTrace and fbsVersionInfo. getValues
 * returns all seven in constructor order, and newInstance yields a blank response.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoadCircleMembersResponseJson extends EsJson {

    static final LoadCircleMembersResponseJson INSTANCE = new LoadCircleMembersResponseJson();

    private LoadCircleMembersResponseJson() {
        // The inherited JSON_STRING marker sits before "changesSinceMillis" in the same way as in
        // LoadCirclesResponseJson, while model-typed fields get their mapper classes and
        // "fbsVersionInfo" and "totalPeople" get none.
        super(LoadCircleMembersResponse.class, TraceRecordsJson.class, "backendTrace", JSON_STRING,
                "changesSinceMillis", DataCircleDataJson.class, "circleData", DataCirclePersonJson.class,
                "circlePerson", DataContinuationTokenJson.class, "continuationToken", "fbsVersionInfo", "totalPeople");
    }

    @Override
    public final Object[] getValues(Object object) {
        LoadCircleMembersResponse response = (LoadCircleMembersResponse) object;
        // Seven values: trace, timestamp, circles, people, continuation token, version info, total
        // count.
        return new Object[] { response.backendTrace, response.changesSinceMillis, response.circleData,
                response.circlePerson, response.continuationToken, response.fbsVersionInfo, response.totalPeople };
    }

    @Override
    public final Object newInstance() {
        return new LoadCircleMembersResponse();
    }

    public static LoadCircleMembersResponseJson getInstance() {
        return INSTANCE;
    }
}
