/*
 * Single shared descriptor for FetchNotificationsCountRequest; each of the three nested objects
 * gets its descriptor class just before its name, and enableTracing and fbsVersionInfo are bare
 * names because they hold a Boolean and a String.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FetchNotificationsCountRequestJson extends EsJson {
    static final FetchNotificationsCountRequestJson INSTANCE = new FetchNotificationsCountRequestJson();

    /**
     * Private, so INSTANCE, built once when the class initializes, is the only instance this class
     * creates.
     */
    private FetchNotificationsCountRequestJson() {
        super(FetchNotificationsCountRequest.class, ApiaryFieldsJson.class, "commonFields", "enableTracing",
                "fbsVersionInfo", NotificationsFetchCountParamJson.class, "fetchCountParam",
                NotificationsRequestHeaderJson.class, "requestHeader");
    }

    public static FetchNotificationsCountRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new FetchNotificationsCountRequest();
    }

    @Override
    public final Object[] getValues(Object obj) {
        FetchNotificationsCountRequest fetchNotificationsCountRequest = (FetchNotificationsCountRequest) obj;
        // Five values, in the same order as the names above.
        return new Object[]{fetchNotificationsCountRequest.commonFields, fetchNotificationsCountRequest.enableTracing,
                fetchNotificationsCountRequest.fbsVersionInfo, fetchNotificationsCountRequest.fetchCountParam,
                fetchNotificationsCountRequest.requestHeader};
    }
}
