/*
 * Describes FetchNotificationsCountResponse to EsJson; only backendTrace is a nested object, so
 * TraceRecordsJson is the sole descriptor class, and count, although a Long, is named without the
 * JSON_STRING marker that FetchNotificationsResponseJson puts before its Long field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FetchNotificationsCountResponseJson extends EsJson {
    static final FetchNotificationsCountResponseJson INSTANCE = new FetchNotificationsCountResponseJson();

    private FetchNotificationsCountResponseJson() {
        super(FetchNotificationsCountResponse.class, TraceRecordsJson.class, "backendTrace", "buildLabel", "count",
                "countText", "fbsVersionInfo", "hasUnreadNotifications", "pollIntervalInSec");
    }

    public static FetchNotificationsCountResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new FetchNotificationsCountResponse();
    }

    @Override
    public final Object[] getValues(Object obj) {
        FetchNotificationsCountResponse fetchNotificationsCountResponse = (FetchNotificationsCountResponse) obj;
        // Seven values in registration order with pollIntervalInSec last, so a field added at the
        // end of the constructor goes at the end here too.
        return new Object[]{fetchNotificationsCountResponse.backendTrace, fetchNotificationsCountResponse.buildLabel,
                fetchNotificationsCountResponse.count, fetchNotificationsCountResponse.countText,
                fetchNotificationsCountResponse.fbsVersionInfo, fetchNotificationsCountResponse.hasUnreadNotifications,
                fetchNotificationsCountResponse.pollIntervalInSec};
    }
}
