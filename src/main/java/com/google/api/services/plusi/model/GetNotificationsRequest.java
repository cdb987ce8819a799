/*
 * Holds the parameters of one notifications fetch as public boxed fields, so an unset field stays
 * null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of GetNotificationsRequest; converted by GetNotificationsRequestJson.
 */
public final class GetNotificationsRequest extends GenericJson {

    public Long clientVersion;

    public ApiaryFields commonFields;

    public String continuationToken;

    /**
     * dontCoalesce and enableCoalescing are separate Booleans, each of which may be set or left
     * null on its own.
     */
    public Boolean dontCoalesce;

    public Boolean enableCoalescing;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public String featuredNotificationId;

    public Boolean fetchUnreadCount;

    public String filter;

    public String geographicLocation;

    public Boolean loadViewerData;

    public Integer maxResults;

    public String notificationId;

    /**
     * notificationsResponseOptions is a list of nested option objects, the only repeated field
     * here.
     */
    public List<NotificationsResponseOptions> notificationsResponseOptions;

    public Long oldestNotificationTimeUsec;

    public String renderContextLocation;

    public Boolean setPushEnabled;

    public Boolean summarySnippets;

    public String typeGroupToFetch;
}
