/*
 * Narrows MessageStore to coalesced-notification responses, the type both the cache and file store
 * handle.
 */
package com.google.android.apps.circles.notifications.io;

import com.google.wireless.tacotruck.proto.Network;

public interface NotificationsStore extends
        MessageStore<Network.GetCoalescedNotificationsResponse> {
}
