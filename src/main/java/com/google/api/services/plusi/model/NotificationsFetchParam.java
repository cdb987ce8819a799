package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;
import java.util.List;

public final class NotificationsFetchParam extends GenericJson {

    /**
     * Opaque paging token, passed through unchanged.
     */
    public String continuationToken;
    public Boolean fetchPushEnabled;
    /** Limit to only return notifications for the chosen source application
            IDs. */
    public List<String> limitToAppId;
    public List<String> limitToPriority;
    public List<String> limitToReadState;
    /** Limit the number of results. */
    public Long maxResults;
    /**
     * Microsecond timestamps as BigInteger; the serializer sends them as JSON strings.
     */
    public BigInteger newestTimestampUsec;
    public BigInteger oldestTimestampUsec;
    public String view;
}
