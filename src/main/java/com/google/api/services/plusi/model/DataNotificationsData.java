/*
 * Holds a notifications payload: the actors and the coalesced items as lists, plus a continuation
 * token and a last-read time.
 */
package com.google.api.services.plusi.model;

import java.util.List;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of DataNotificationsData; converted by DataNotificationsDataJson.
 */
public final class DataNotificationsData extends GenericJson {
    public List<DataActor> actor;
    public List<DataCoalescedItem> coalescedItem;
    public String continuationToken;
    public Double lastReadTime;
}
