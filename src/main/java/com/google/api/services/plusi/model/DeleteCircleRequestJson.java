/*
 * Converts DeleteCircleRequest to and from JSON through one shared instance. commonFields uses
 * ApiaryFieldsJson and circleId uses DataCircleIdJson, while enableTracing and fbsVersionInfo are
 * plain fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for DeleteCircleRequest.
 */
public final class DeleteCircleRequestJson extends EsJson<DeleteCircleRequest> {

    static final DeleteCircleRequestJson INSTANCE = new DeleteCircleRequestJson();

    public static DeleteCircleRequestJson getInstance() {
        return INSTANCE;
    }

    private DeleteCircleRequestJson() {
        super(DeleteCircleRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing",
                "fbsVersionInfo", DataCircleIdJson.class, "circleId");
    }
}
