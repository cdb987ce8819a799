/*
 * EsJson description of UpdateSourceResponse. The constructor pairs TraceRecordsJson,
 * RenderedSharingRostersJson and SourceIdJson with their fields and leaves the two String fields
 * bare, and getValues returns the five values in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateSourceResponseJson extends EsJson {
    static final UpdateSourceResponseJson INSTANCE = new UpdateSourceResponseJson();

    private UpdateSourceResponseJson() {
        super(UpdateSourceResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo",
                RenderedSharingRostersJson.class, "renderedSharingRosters", "sourceAclJson",
                SourceIdJson.class, "sourceId");
    }

    public static UpdateSourceResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new UpdateSourceResponse();
    }

    @Override
    public final Object[] getValues(Object obj) {
        UpdateSourceResponse updatesourceresponse = (UpdateSourceResponse)obj;
        // Values pair with the names by position: index 2 is renderedSharingRosters and index 4 is
        // sourceId.
        return (new Object[] {
            updatesourceresponse.backendTrace, updatesourceresponse.fbsVersionInfo, updatesourceresponse.renderedSharingRosters, updatesourceresponse.sourceAclJson, updatesourceresponse.sourceId
        });
    }
}
