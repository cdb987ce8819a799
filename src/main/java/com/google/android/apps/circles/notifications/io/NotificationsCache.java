/*
 * Specializes MessageCache to coalesced-notification responses so it is itself a
 * NotificationsStore, layered over the store passed in.
 */
package com.google.android.apps.circles.notifications.io;

import com.google.wireless.tacotruck.proto.Network;

public class NotificationsCache extends
        MessageCache<Network.GetCoalescedNotificationsResponse> implements NotificationsStore {
    public NotificationsCache(NotificationsStore slave) {
        super(slave);
    }
}
