/*
 * Converts CircleMemberSuggestionsResponse, a model that declares no fields, through one shared
 * object that getInstance returns on every call.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between CircleMemberSuggestionsResponse and JSON, used through the single INSTANCE.
 */
public final class CircleMemberSuggestionsResponseJson extends EsJson<CircleMemberSuggestionsResponse> {

    static final CircleMemberSuggestionsResponseJson INSTANCE = new CircleMemberSuggestionsResponseJson();

    private CircleMemberSuggestionsResponseJson() {
        // No names follow the class, matching the empty model; a field added to the model would be
        // listed here, as the other converters list theirs.
        super(CircleMemberSuggestionsResponse.class);
    }

    public static CircleMemberSuggestionsResponseJson getInstance() {
        return INSTANCE;
    }
}
