/*
 * Converts CreateAutoAwesomeRequest with hand-written methods: getValues reads the five fields
 * into an array, and newInstance makes an empty request.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Mapper for CreateAutoAwesomeRequest, shared through the single INSTANCE.
 */
public final class CreateAutoAwesomeRequestJson extends EsJson {
    static final CreateAutoAwesomeRequestJson INSTANCE = new CreateAutoAwesomeRequestJson();

    @Override
    public final Object[] getValues(Object obj) {
        // An argument of any other type fails here with ClassCastException.
        CreateAutoAwesomeRequest request = (CreateAutoAwesomeRequest) obj;
        // The order must match the constructor's names: commonFields, enableTracing,
        // fbsVersionInfo, photoId, themeType.
        return new Object[]{request.commonFields, request.enableTracing, request.fbsVersionInfo, request.photoId, request.themeType};
    }

    @Override
    public final Object newInstance() {
        return new CreateAutoAwesomeRequest();
    }

    public static CreateAutoAwesomeRequestJson getInstance() {
        return INSTANCE;
    }

    private CreateAutoAwesomeRequestJson() {
        // JSON_STRING sits before photoId, where other converters put a class, which ties that
        // marker to the List<Long> field.
        super(CreateAutoAwesomeRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing", "fbsVersionInfo", JSON_STRING, "photoId", "themeType");
    }
}
