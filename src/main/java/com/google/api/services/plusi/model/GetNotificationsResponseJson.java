/*
 * Maps GetNotificationsResponse to and from JSON through one shared converter created at class
 * initialization.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/** Json helper for 'GetNotificationsResponse'. */
public final class GetNotificationsResponseJson extends EsJson<GetNotificationsResponse> {
    static final GetNotificationsResponseJson INSTANCE = new GetNotificationsResponseJson();

    private GetNotificationsResponseJson() {
        // The three nested objects, backendTrace, notificationsData and viewerData, each follow
        // their binding class; the other three names are plain fields.
        super(GetNotificationsResponse.class, TraceRecordsJson.class, "backendTrace",
                "fbsVersionInfo", DataNotificationsDataJson.class, "notificationsData",
                "obfuscatedGaiaId", "refreshRequired", ViewerDataJson.class, "viewerData");
    }

    public static GetNotificationsResponseJson getInstance() {
        return INSTANCE;
    }
}
