/*
 * Singleton EsJson descriptor for MutateProfileRequest: the constructor registers its eight field
 * names, newInstance returns an empty request and getValues reads the fields back out in that same
 * order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MutateProfileRequestJson extends EsJson {
    static final MutateProfileRequestJson INSTANCE = new MutateProfileRequestJson();

    private MutateProfileRequestJson() {
        super(MutateProfileRequest.class, ApiaryFieldsJson.class, "commonFields",
                "enableTracing", "fbsVersionInfo", "includeAclData", "includeIncomingMembership",
                "includeViewerCircles", SimpleProfileJson.class, "profile",
                "useCachedDataForCircles");
    }

    @Override
    public final Object[] getValues(Object value) {
        MutateProfileRequest mutateProfileRequest = (MutateProfileRequest) value;
        // Positions here match the constructor's name list one for one, so commonFields is slot 0
        // and useCachedDataForCircles slot 7; a new field must go in at the same position in both
        // lists.
        return new Object[]{ mutateProfileRequest.commonFields, mutateProfileRequest.enableTracing, mutateProfileRequest.fbsVersionInfo, mutateProfileRequest.includeAclData, mutateProfileRequest.includeIncomingMembership, mutateProfileRequest.includeViewerCircles, mutateProfileRequest.profile, mutateProfileRequest.useCachedDataForCircles };
    }

    @Override
    public final Object newInstance() {
        return new MutateProfileRequest();
    }

    public static MutateProfileRequestJson getInstance() {
        return INSTANCE;
    }

}
