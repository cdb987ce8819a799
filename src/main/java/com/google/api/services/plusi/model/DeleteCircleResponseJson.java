/*
 * Converts DeleteCircleResponse to and from JSON through one shared instance. TraceRecordsJson
 * handles backendTrace and DataRevertCookieJson handles revertCookie, with fbsVersionInfo a plain
 * field between them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for DeleteCircleResponse.
 */
public final class DeleteCircleResponseJson extends EsJson<DeleteCircleResponse> {

    static final DeleteCircleResponseJson INSTANCE = new DeleteCircleResponseJson();

    public static DeleteCircleResponseJson getInstance() {
        return INSTANCE;
    }

    private DeleteCircleResponseJson() {
        super(DeleteCircleResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo", DataRevertCookieJson.class, "revertCookie");
    }
}
