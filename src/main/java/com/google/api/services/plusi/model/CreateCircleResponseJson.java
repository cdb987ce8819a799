/*
 * Converts CreateCircleResponse. backendTrace and circleId are nested and get TraceRecordsJson and
 * DataCircleIdJson, while fbsVersionInfo, a String, has no converter before it.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for CreateCircleResponse.
 */
public final class CreateCircleResponseJson extends EsJson<CreateCircleResponse> {

    static final CreateCircleResponseJson INSTANCE = new CreateCircleResponseJson();

    public static CreateCircleResponseJson getInstance() {
        return INSTANCE;
    }

    private CreateCircleResponseJson() {
        super(CreateCircleResponse.class, TraceRecordsJson.class, "backendTrace", DataCircleIdJson.class,
                "circleId", "fbsVersionInfo");
    }
}
