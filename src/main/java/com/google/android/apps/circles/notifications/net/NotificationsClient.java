/*
 * Fetches coalesced notifications for one account and locale through a WebUpdatesClient, and also
 * sends last-read-time and push-enable requests. Each fetch goes through get(request), which fills
 * in push flags, the latest push time and the push total wherever the server left them out.
 * get(int) pages with continuation tokens. It merges each page into the running response until
 * enough notifications arrive or the server offers no more.
 */
package com.google.android.apps.circles.notifications.net;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.circles.webupdates.WebUpdatesClient;
import com.google.protobuf.MessageLite;
import com.google.wireless.tacotruck.proto.Data;
import com.google.wireless.tacotruck.proto.Network;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;

public class NotificationsClient {
    private static final int PAGE_SIZE = 25;

    private final WebUpdatesClient mClient;

    public NotificationsClient(Context context, Account account, Locale locale) {
        mClient = new WebUpdatesClient(context, account, locale);
    }

    /**
     * Returns a builder rather than the message so the caller can patch fields the server omitted
     * before building the final response.
     */
    private Network.GetCoalescedNotificationsResponse.Builder executeRequest(
            Network.GetCoalescedNotificationsRequest request) throws IOException {
        Network.GetCoalescedNotificationsResponse response =
                (Network.GetCoalescedNotificationsResponse) mClient.executeRequest(
                Network.Request.Type.GET_COALESCED_NOTIFICATIONS, request,
                Network.GetCoalescedNotificationsResponse.newBuilder());
        return response.toBuilder();
    }

    private Network.GetCoalescedNotificationsResponse get(
            Network.GetCoalescedNotificationsRequest request) throws IOException {
        Network.GetCoalescedNotificationsResponse.Builder notifications = executeRequest(request);
        // setPushEnabled must run first, because the push-time and push-total steps read the
        // pushEnabled flag it fills in. Reordering would miss notifications that still lack the
        // flag.
        setPushEnabled(notifications);
        setLatestPushNotificationTime(notifications);
        setTotalPushNotificationCount(notifications);
        return notifications.build();
    }

    public Network.GetCoalescedNotificationsResponse get() throws IOException {
        return get(newRequest().build());
    }

    public Network.GetCoalescedNotificationsResponse get(int maxCount) throws IOException {
        Network.GetCoalescedNotificationsResponse cached = null;
        do {
            Network.GetCoalescedNotificationsRequest request;
            Network.GetCoalescedNotificationsRequest.Builder builder = newRequest();
            if (cached != null) {
                // Later pages ask only for the shortfall. With maxCount 60 and 25 already
                // gathered, the next request asks for 35.
                builder.setMaxCount(maxCount - cached.getNotificationCount());
                if (cached.hasContinuationToken()) {
                    // to resume retrieving from where we left off
                    builder.setContinuationToken(cached.getContinuationToken());
                }
            } else {
                // first time round, just set the max count to be supplied
                builder.setMaxCount(maxCount);
            }
            request = builder.build();
            // Each page is post-processed on its own before merging, so the push totals computed
            // per page are then summed by the merge.
            Network.GetCoalescedNotificationsResponse fresh = get(request);
            if (cached != null) {
                cached = mergeCoalescedNotificationsResponses(cached, fresh);
            } else {
                cached = fresh;
            }
        } while (cached.getNotificationCount() < maxCount && cached.hasContinuationToken());
        return cached;
    }

    /**
     * Appends the fresh page's notifications after the cached ones, keeps the later of each
     * latest-time field, and adds the push and unread totals. Only the fresh page's continuation
     * token is carried over.
     */
    private Network.GetCoalescedNotificationsResponse mergeCoalescedNotificationsResponses(
            Network.GetCoalescedNotificationsResponse cached,
            Network.GetCoalescedNotificationsResponse fresh) {
        Network.GetCoalescedNotificationsResponse.Builder builder = cached
                .toBuilder()
                .addAllNotification(fresh.getNotificationList())
                .setContinuationToken(fresh.getContinuationToken())
                .setLatestNotificationTime(
                        Math.max(cached.getLatestNotificationTime(),
                                fresh.getLatestNotificationTime()))
                .setLatestPushNotificationTime(
                        Math.max(cached.getLatestPushNotificationTime(),
                                fresh.getLatestPushNotificationTime())).setTotalPush(
                        cached.getTotalPush() + fresh.getTotalPush())
                .setTotalUnread(cached.getTotalUnread() + fresh.getTotalUnread());
        // A fresh page without a token must clear the one just copied. Otherwise the merged
        // response would still report a token and get(int) would keep looping.
        if (fresh.hasContinuationToken()) {
            builder.setContinuationToken(fresh.getContinuationToken());
        } else {
            builder.clearContinuationToken();
        }
        return builder.build();
    }

    public void setLastReadTime(double latestNotificationReadTimeSec) throws IOException {
        // The response is parsed into a builder that is then discarded; only a failure surfaces,
        // as an IOException.
        mClient.executeRequest(
                Network.Request.Type.SET_NOTIFICATIONS_LAST_READ_TIME,
                Network.SetNotificationsLastReadTimeRequest.newBuilder()
                        .setLastReadTime(latestNotificationReadTimeSec).build(),
                Network.SetNotificationsLastReadTimeResponse.newBuilder());
    }

    public void enablePush() throws IOException {
        // enable the Android push channel in the default notification settings
        Network.Request.Type requestType = Network.Request.Type.SET_DEFAULT_NOTIFICATION_SETTINGS;

        MessageLite request = Network.SetDefaultNotificationSettingsRequest.newBuilder()
                .setChannelToEnable(Data.NotificationChannel.ANDROID_PUSH).build();

        MessageLite.Builder responseBuilder = Network.SetDefaultNotificationSettingsResponse.newBuilder();

        mClient.executeRequest(requestType, request, responseBuilder);
    }

    /**
     * Fills pushEnabled only where the server left it unset, defaulting it to whether the
     * notification is unread. A notification with no read field counts as read and gets false.
     */
    private static void setPushEnabled(Network.GetCoalescedNotificationsResponse.Builder response) {
        final int size = response.getNotificationCount();
        for (int i = 0; i < size; i++) {
            Data.CoalescedNotification n = response.getNotification(i);
            if (!n.hasPushEnabled()) {
                boolean pushEnabled = isUnread(n);
                response.setNotification(i, n.toBuilder().setPushEnabled(pushEnabled));
            }
        }
    }

    private static boolean isUnread(Data.CoalescedNotification notification) {
        return notification.hasRead() && !notification.getRead();
    }

    private static void setLatestPushNotificationTime(
            Network.GetCoalescedNotificationsResponse.Builder response) {
        // Uses the timestamp of the first push notification that has one

        if (!response.hasLatestPushNotificationTime()) {
            for (Data.CoalescedNotification notification : response.getNotificationList()) {
                if (notification.hasTimestamp() && isPush(notification)) {
                    response.setLatestPushNotificationTime(notification.getTimestamp());
                    break;
                }
            }
        }
    }

    private static boolean isPush(Data.CoalescedNotification notification) {
        return notification.hasPushEnabled() && notification.getPushEnabled();
    }

    private static void setTotalPushNotificationCount(
            Network.GetCoalescedNotificationsResponse.Builder response) {
        // A server-supplied total is kept. Otherwise the code counts notifications whose
        // pushEnabled is true, so an empty list yields 0.
        if (!response.hasTotalPush()) {
            int total = 0;
            for (Data.CoalescedNotification notification : response.getNotificationList()) {
                if (isPush(notification)) {
                    total++;
                }
            }

            response.setTotalPush(total);
        }
    }

    /**
     * Every fetch request coalesces circle notifications and targets the Android push channel;
     * callers add the max count and the token.
     */
    private static Network.GetCoalescedNotificationsRequest.Builder newRequest() {
        return Network.GetCoalescedNotificationsRequest.newBuilder()
                .setCoalesceCircleNotifications(true)
                .setChannel(Data.NotificationChannel.ANDROID_PUSH);
    }
}
