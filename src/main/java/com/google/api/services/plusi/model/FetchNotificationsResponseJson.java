/*
 * Descriptor for FetchNotificationsResponse; lastViewedVersion and latestVersion are each preceded
 * by JSON_STRING instead of a descriptor class, while the coalescedNotification list is described
 * by its element descriptor CoalescedNotificationJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FetchNotificationsResponseJson extends EsJson {
    static final FetchNotificationsResponseJson INSTANCE = new FetchNotificationsResponseJson();

    private FetchNotificationsResponseJson() {
        // Each marker sits before the name it applies to, like the descriptor classes, so moving a
        // field means moving its marker with it.
        super(FetchNotificationsResponse.class, TraceRecordsJson.class, "backendTrace", CoalescedNotificationJson.class,
                "coalescedNotification", "fbsVersionInfo", JSON_STRING, "lastViewedVersion", JSON_STRING,
                "latestVersion", NotificationsFetchParamJson.class, "nextFetchParam");
    }

    public static FetchNotificationsResponseJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new FetchNotificationsResponse();
    }

    @Override
    public final Object[] getValues(Object obj) {
        FetchNotificationsResponse fetchNotificationsResponse = (FetchNotificationsResponse) obj;
        // Six values in the same order as the names, with the two versions fourth and fifth.
        return new Object[]{fetchNotificationsResponse.backendTrace, fetchNotificationsResponse.coalescedNotification,
                fetchNotificationsResponse.fbsVersionInfo, fetchNotificationsResponse.lastViewedVersion,
                fetchNotificationsResponse.latestVersion, fetchNotificationsResponse.nextFetchParam};
    }
}
