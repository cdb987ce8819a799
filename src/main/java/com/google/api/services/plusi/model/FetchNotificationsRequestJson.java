/*
 * Shared descriptor for FetchNotificationsRequest, differing from the count request's only in the
 * fetch parameter's descriptor, NotificationsFetchParamJson; ApiaryFieldsJson and
 * NotificationsRequestHeaderJson describe the other two nested objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FetchNotificationsRequestJson extends EsJson {
    static final FetchNotificationsRequestJson INSTANCE = new FetchNotificationsRequestJson();

    private FetchNotificationsRequestJson() {
        super(FetchNotificationsRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing",
                "fbsVersionInfo", NotificationsFetchParamJson.class, "fetchParam", NotificationsRequestHeaderJson.class,
                "requestHeader");
    }

    public static FetchNotificationsRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new FetchNotificationsRequest();
    }

    @Override
    public final Object[] getValues(Object obj) {
        // The cast throws ClassCastException for any other model type, and a null obj passes the
        // cast but fails at the first field read.
        FetchNotificationsRequest fetchNotificationsRequest = (FetchNotificationsRequest) obj;
        return new Object[]{fetchNotificationsRequest.commonFields, fetchNotificationsRequest.enableTracing,
                fetchNotificationsRequest.fbsVersionInfo, fetchNotificationsRequest.fetchParam,
                fetchNotificationsRequest.requestHeader};
    }
}
