/*
 * File-backed NotificationsStore for coalesced-notification responses; passes MessageFileStore the
 * file path and an empty builder of that response type.
 */
package com.google.android.apps.circles.notifications.io;

import com.google.wireless.tacotruck.proto.Network;

import java.io.File;

public class NotificationsFileStore extends
        MessageFileStore<Network.GetCoalescedNotificationsResponse> implements NotificationsStore {
    public NotificationsFileStore(File path) {
        super(path, Network.GetCoalescedNotificationsResponse.newBuilder());
    }
}
