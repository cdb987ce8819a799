package com.google.android.apps.plus.realtimechat;

import com.google.android.apps.plus.content.EsAccount;

/**
 * Hears what the chat service reports: replies to requests, the connection's state, the first
 * conversation list and other people's presence and typing. Each method does nothing unless
 * overridden; all are called on the main thread.
 */
public class RealTimeChatServiceListener {

    /** A reply to the request of the id arrived. */
    public void onResponseReceived(int requestId, EsAccount account,
            RealTimeChatServiceResult result) {
    }

    /** The account's conversations are stored. */
    public void onConversationsLoaded(EsAccount account) {
    }

    /** The connection to the chat server is ready. */
    public void onConnected() {
    }

    /** The connection closed, for one of GoogleTalkClient's reasons. */
    public void onDisconnected(int reason) {
    }

    /** Another participant came into or left the conversation's screen. */
    public void onUserPresenceChanged(long conversationRowId, String participantId,
            boolean present) {
    }

    /** Another participant started or stopped typing in the conversation. */
    public void onUserTypingStatusChanged(long conversationRowId, String conversationId,
            String participantId, boolean typing) {
    }
}
