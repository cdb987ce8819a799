/*
 * Binds GetNotificationsRequest to its JSON form through one shared EsJson instance. The
 * constructor lists twenty field names. Each nested object name is preceded by its Json helper
 * class, and two names are preceded by JSON_STRING. getValues returns the request's fields as an
 * array in exactly that order, and newInstance gives the framework an empty request to populate.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GetNotificationsRequestJson extends EsJson {
    static final GetNotificationsRequestJson INSTANCE = new GetNotificationsRequestJson();

    private GetNotificationsRequestJson() {
        // JSON_STRING sits before clientVersion and oldestNotificationTimeUsec, in the same slot
        // where commonFields and notificationsResponseOptions carry their helper classes.
        super(GetNotificationsRequest.class, JSON_STRING, "clientVersion", ApiaryFieldsJson.class, "commonFields", "continuationToken", "dontCoalesce", "enableCoalescing", "enableTracing", "fbsVersionInfo", "featuredNotificationId", "fetchUnreadCount", "filter", "geographicLocation", "loadViewerData", "maxResults", "notificationId", NotificationsResponseOptionsJson.class, "notificationsResponseOptions", JSON_STRING, "oldestNotificationTimeUsec", "renderContextLocation", "setPushEnabled", "summarySnippets", "typeGroupToFetch");
    }

    public static GetNotificationsRequestJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new GetNotificationsRequest();
    }

    @Override
    public final Object[] getValues(Object obj) {
        GetNotificationsRequest getNotificationsRequest = (GetNotificationsRequest) obj;
        // Position matters here: index 0 is clientVersion, index 1 is commonFields and index 19 is
        // typeGroupToFetch, matching the constructor's names one for one. Add any new field at the
        // same position in both lists.
        return new Object[]{getNotificationsRequest.clientVersion, getNotificationsRequest.commonFields, getNotificationsRequest.continuationToken, getNotificationsRequest.dontCoalesce, getNotificationsRequest.enableCoalescing, getNotificationsRequest.enableTracing, getNotificationsRequest.fbsVersionInfo, getNotificationsRequest.featuredNotificationId, getNotificationsRequest.fetchUnreadCount, getNotificationsRequest.filter, getNotificationsRequest.geographicLocation, getNotificationsRequest.loadViewerData, getNotificationsRequest.maxResults, getNotificationsRequest.notificationId, getNotificationsRequest.notificationsResponseOptions, getNotificationsRequest.oldestNotificationTimeUsec, getNotificationsRequest.renderContextLocation, getNotificationsRequest.setPushEnabled, getNotificationsRequest.summarySnippets, getNotificationsRequest.typeGroupToFetch};
    }
}
