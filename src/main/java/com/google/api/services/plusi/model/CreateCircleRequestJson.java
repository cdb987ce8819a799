/*
 * Converts CreateCircleRequest through one shared object. The name list pairs
 * DataCircleMembershipModificationParamsJson with circleMembershipModificationParams and
 * ApiaryFieldsJson with commonFields; the other five names have no class before them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for CreateCircleRequest.
 */
public final class CreateCircleRequestJson extends EsJson<CreateCircleRequest> {

    static final CreateCircleRequestJson INSTANCE = new CreateCircleRequestJson();

    public static CreateCircleRequestJson getInstance() {
        return INSTANCE;
    }

    private CreateCircleRequestJson() {
        super(CreateCircleRequest.class, DataCircleMembershipModificationParamsJson.class,
                "circleMembershipModificationParams", ApiaryFieldsJson.class, "commonFields",
                "description", "enableTracing", "fbsVersionInfo", "justFollowingStatus", "name");
    }
}
