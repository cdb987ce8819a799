/*
 * Fetches coalesced notifications from the server through one POST operation. A caller first
 * queues the request with getNotifications(time, token). When responses arrive, handleOneResponse
 * dispatches them by request type and parses the body. handleResponse then stores the continuation
 * token and the notification list, which the two getters return. Both getters return null until a
 * matching response has been handled.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.network.HttpOperation.OperationListener;
import com.google.android.apps.plus.service.EsSyncAdapterService.SyncState;
import com.google.android.apps.plus.util.EsLog;
import com.google.apps.people.notifications.proto.base.NotificationEnums.NotificationType;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Data.CoalescedNotification;
import com.google.wireless.tacotruck.proto.Data.NotificationChannel;
import com.google.wireless.tacotruck.proto.Network.GetCoalescedNotificationsRequest;
import com.google.wireless.tacotruck.proto.Network.GetCoalescedNotificationsResponse;
import com.google.wireless.tacotruck.proto.Network.Request.Type;
import com.google.wireless.tacotruck.proto.Network.Response;

import java.io.IOException;
import java.util.List;

public class GetNotificationsOperation extends EsOperation {
    private String mContinuationToken;
    private List<CoalescedNotification> mNotifications;

    public GetNotificationsOperation(Context context, EsAccount account, Intent intent,
            OperationListener listener, boolean retry, SyncState state) {
        // The URL comes from the sync state, and the body is null here because the actual request
        // is queued later by getNotifications.
        super(context, account, "POST", createESRequestUrl(state), null, intent, listener);
    }

    public void getNotifications(double newerThanTime, String continuationToken) {
        GetCoalescedNotificationsRequest.Builder request = GetCoalescedNotificationsRequest.newBuilder();
        // Each page holds at most 15 notifications for the push channel, with circle notifications
        // coalesced and hangout invites explicitly included.
        request.setMaxCount(15);
        request.setChannel(NotificationChannel.ANDROID_PUSH);
        request.setCoalesceCircleNotifications(true);
        request.addIncludedNotificationType(NotificationType.HANGOUT_INVITE);
        // A null token requests the first page, while the token from an earlier response requests
        // the next one.
        if (continuationToken != null) {
            request.setContinuationToken(continuationToken);
        }
        // A value of zero or less, such as 0.0, leaves out the lower time bound, so notifications
        // of any age can be returned.
        if (newerThanTime > 0.0d) {
            request.setEarliestNotificationTime(newerThanTime);
        }
        addRequest(Type.GET_COALESCED_NOTIFICATIONS, request.build());
    }

    public String getContinuationToken() {
        return this.mContinuationToken;
    }

    public List<CoalescedNotification> getNotifications() {
        return this.mNotifications;
    }

    protected void handleOneResponse(Response response, MessageLite originalRequest) throws IOException {
        ByteString body = response.getResponseBody();
        if (EsLog.isLoggable("HttpTransaction", Log.DEBUG)) {
            Log.d("HttpTransaction", "---- Response type: " + response.getRequestType().name() + ", bytes: " + body.size());
        }
        switch (response.getRequestType()) {
            case GET_COALESCED_NOTIFICATIONS:
                handleResponse((GetCoalescedNotificationsRequest) originalRequest,
                        GetCoalescedNotificationsResponse.parseFrom(body));
                break;
            default:
                // Any other response type is only logged, and the stored token and list keep their
                // earlier values.
                Log.e("HttpTransaction", "Unhandled response type: " + response.getRequestType().name());
                break;
        }
    }

    private void handleResponse(GetCoalescedNotificationsRequest request,
            GetCoalescedNotificationsResponse response) {
        // A missing token resets the field to null, so a token from an earlier page is not kept
        // around by mistake.
        if (response.hasContinuationToken()) {
            this.mContinuationToken = response.getContinuationToken();
        } else {
            this.mContinuationToken = null;
        }
        this.mNotifications = response.getNotificationList();
    }
}
