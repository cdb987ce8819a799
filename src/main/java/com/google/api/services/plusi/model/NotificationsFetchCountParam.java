package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Boxed fields, so null means the filter was not sent.
 */
public final class NotificationsFetchCountParam extends GenericJson {

    /** Limit number of notifications to be returned. */
    public Long limitMaxCount;
    /** Limit to only return notifications for the chosen source application
            IDs. */
    public List<String> limitToAppId;
    /**
     * Plain string list; no element serializer is registered for it.
     */
    public List<String> limitToPriority;
    public List<String> limitToReadState;
    public String view;
}
