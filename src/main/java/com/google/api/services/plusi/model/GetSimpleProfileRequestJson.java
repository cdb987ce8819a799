/*
 * Maps GetSimpleProfileRequest to and from JSON through one shared converter that getInstance
 * returns.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between GetSimpleProfileRequest and JSON, used through the single INSTANCE.
 */
public final class GetSimpleProfileRequestJson extends EsJson<GetSimpleProfileRequest> {

    static final GetSimpleProfileRequestJson INSTANCE = new GetSimpleProfileRequestJson();

    private GetSimpleProfileRequestJson() {
        // ownerId is the request's only field, so it is the only name registered.
        super(GetSimpleProfileRequest.class, "ownerId");
    }

    public static GetSimpleProfileRequestJson getInstance() {
        return INSTANCE;
    }
}
