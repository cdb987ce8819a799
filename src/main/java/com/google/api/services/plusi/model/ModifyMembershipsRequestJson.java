/*
 * Registers ModifyMembershipsRequest's six fields with the superclass. DataCircleIdJson is named
 * twice because a converter class covers only the name after it: once for circleToAdd and once for
 * circleToRemove. The enableTracing and fbsVersionInfo fields stay plain.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for ModifyMembershipsRequest.
 */
public final class ModifyMembershipsRequestJson extends EsJson<ModifyMembershipsRequest> {

    static final ModifyMembershipsRequestJson INSTANCE = new ModifyMembershipsRequestJson();

    public static ModifyMembershipsRequestJson getInstance() {
        return INSTANCE;
    }

    private ModifyMembershipsRequestJson() {
        super(ModifyMembershipsRequest.class, DataCircleMembershipModificationParamsJson.class,
                "circleMembershipModificationParams", DataCircleIdJson.class, "circleToAdd",
                DataCircleIdJson.class, "circleToRemove", ApiaryFieldsJson.class, "commonFields",
                "enableTracing", "fbsVersionInfo");
    }
}
