/*
 * Asks "fetchnotificationscount" for the number of unread, high-priority notifications in the app
 * view. It saves that count and the has-unread flag through EsNotificationData.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsNotificationData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.android.apps.plus.util.PrimitiveUtils;
import com.google.api.services.plusi.model.FetchNotificationsCountRequest;
import com.google.api.services.plusi.model.FetchNotificationsCountRequestJson;
import com.google.api.services.plusi.model.FetchNotificationsCountResponse;
import com.google.api.services.plusi.model.FetchNotificationsCountResponseJson;
import com.google.api.services.plusi.model.NotificationsFetchCountParam;
import com.google.api.services.plusi.model.NotificationsRequestHeader;

import java.io.IOException;
import java.util.ArrayList;

public final class FetchNotificationsCountOperation extends PlusiOperation {
    @Override
    protected final void handleResponse(GenericJson json) throws IOException {
        FetchNotificationsCountResponse response = (FetchNotificationsCountResponse) json;
        onStartResultProcessing();
        // A null response saves nothing, so the stored count stays as it was.
        if (response != null) {
            // PrimitiveUtils converts the count and the flag to primitives before they are saved.
            EsNotificationData.saveNotificationCount(this.mContext, this.mAccount, PrimitiveUtils.safeLong(response.count),
                    PrimitiveUtils.safeBoolean(response.hasUnreadNotifications));
        }
    }

    @Override
    protected final void populateRequest(GenericJson json) {
        FetchNotificationsCountRequest request = (FetchNotificationsCountRequest) json;
        request.requestHeader = new NotificationsRequestHeader();
        request.requestHeader.clientId = "android_gplus";
        request.fetchCountParam = new NotificationsFetchCountParam();
        request.fetchCountParam.view = "GPLUS_APP";
        // Only unread notifications at EsNotificationData.PRIORITY_HIGH are counted. The full
        // fetch in FetchNotificationsOperation asks for PRIORITY_HIGH_AND_LOW.
        request.fetchCountParam.limitToReadState = new ArrayList<>(1);
        request.fetchCountParam.limitToReadState.add("UNREAD");
        request.fetchCountParam.limitToPriority = EsNotificationData.PRIORITY_HIGH;
    }

    /**
     * Unlike the notification fetch, this constructor passes its intent and listener on to the
     * base operation.
     */
    public FetchNotificationsCountOperation(Context context, EsAccount account, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "fetchnotificationscount", FetchNotificationsCountRequestJson.getInstance(),
                FetchNotificationsCountResponseJson.getInstance(), intent, listener);
    }
}
