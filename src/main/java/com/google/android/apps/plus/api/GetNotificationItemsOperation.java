package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataActor;
import com.google.api.services.plusi.model.DataCoalescedItem;
import com.google.api.services.plusi.model.DataNotificationsData;
import com.google.api.services.plusi.model.GetNotificationsRequest;
import com.google.api.services.plusi.model.GetNotificationsRequestJson;
import com.google.api.services.plusi.model.GetNotificationsResponse;
import com.google.api.services.plusi.model.GetNotificationsResponseJson;

import java.io.IOException;
import java.util.List;

/**
 * Reads one page of the account's notifications over the JSON API ("getnotifications"): the
 * notifications (coalesced items), the people and pages that act in them, the time up to which
 * the user has read them, and the token of the next page. The older notifications sync
 * (OldEsNotificationData) runs it; GetNotificationsOperation is the newer protocol's.
 */
public final class GetNotificationItemsOperation extends PlusiOperation {
    /** The most notifications a page holds. */
    private static final int MAX_RESULTS = 15;

    private double mNewerThanTime;
    private String mRequestToken;
    private DataNotificationsData mData;

    public GetNotificationItemsOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "getnotifications", GetNotificationsRequestJson.getInstance(),
                GetNotificationsResponseJson.getInstance(), intent, listener);
    }

    /**
     * Sets the page to read: the notifications newer than newerThanTime (when above 0), after
     * continuationToken (when not null). Call before start.
     */
    public void getNotifications(double newerThanTime, String continuationToken) {
        mNewerThanTime = newerThanTime;
        mRequestToken = continuationToken;
    }

    @Override
    protected final void populateRequest(GenericJson json) {
        GetNotificationsRequest request = (GetNotificationsRequest) json;
        request.maxResults = MAX_RESULTS;
        request.enableCoalescing = Boolean.TRUE;
        request.summarySnippets = Boolean.TRUE;
        request.continuationToken = mRequestToken;
        if (mNewerThanTime > 0) {
            request.oldestNotificationTimeUsec = (long) mNewerThanTime;
        }
    }

    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        GetNotificationsResponse response = (GetNotificationsResponse) json;
        mData = response.notificationsData;
    }

    /** The notifications of the page, or null. */
    public List<DataCoalescedItem> getNotifications() {
        return mData == null ? null : mData.coalescedItem;
    }

    /** The people and pages that act in the page's notifications, or null. */
    public List<DataActor> getDataActors() {
        return mData == null ? null : mData.actor;
    }

    /** The time up to which the user has read the notifications, or null. */
    public Double getLastReadTime() {
        return mData == null ? null : mData.lastReadTime;
    }

    /** The token of the next page; null on the last page. */
    public String getContinuationToken() {
        return mData == null ? null : mData.continuationToken;
    }
}
