/*
 * One shared converter for GetMobileSettingsRequest: newInstance supplies an empty request and
 * getValues exposes its four fields as an array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Maps GetMobileSettingsRequest; getValues returns the fields in the constructor's name order.
 */
public final class GetMobileSettingsRequestJson extends EsJson {
    static final GetMobileSettingsRequestJson INSTANCE = new GetMobileSettingsRequestJson();

    private GetMobileSettingsRequestJson() {
        // allowNonGooglePlusUsers comes first, ahead of commonFields, so it must stay at index 0
        // in getValues.
        super(GetMobileSettingsRequest.class, "allowNonGooglePlusUsers", ApiaryFieldsJson.class, "commonFields",
                "enableTracing", "fbsVersionInfo");
    }

    @Override
    public final Object[] getValues(Object o) {
        // The cast throws ClassCastException if given any other type.
        GetMobileSettingsRequest request = (GetMobileSettingsRequest) o;
        return new Object[]{request.allowNonGooglePlusUsers, request.commonFields, request.enableTracing,
                request.fbsVersionInfo};
    }

    @Override
    public final Object newInstance() {
        return new GetMobileSettingsRequest();
    }

    public static GetMobileSettingsRequestJson getInstance() {
        return INSTANCE;
    }
}
