/*
 * Singleton mapping for PostClientLogsResponse: TraceRecordsJson.class comes right before
 * "backendTrace", its one nested field, and getValues returns the two values in the same order as
 * the names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PostClientLogsResponseJson extends EsJson {
    static final PostClientLogsResponseJson INSTANCE = new PostClientLogsResponseJson();

    private PostClientLogsResponseJson() {
        super(PostClientLogsResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo");
    }

    @Override
    public final Object[] getValues(Object object) {
        PostClientLogsResponse model = (PostClientLogsResponse) object;
        return new Object[] { model.backendTrace, model.fbsVersionInfo };
    }

    @Override
    public final Object newInstance() {
        // Each call yields a new object with both fields null.
        return new PostClientLogsResponse();
    }

    public static PostClientLogsResponseJson getInstance() {
        return INSTANCE;
    }
}
