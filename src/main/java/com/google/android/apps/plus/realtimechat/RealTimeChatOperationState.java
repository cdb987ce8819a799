package com.google.android.apps.plus.realtimechat;

import com.google.wireless.realtimechat.proto.Client;

import java.util.ArrayList;
import java.util.List;

/**
 * What one pass of the chat's data processing produces: the requests to send to the server
 * afterwards, and whether the user is to be notified. It also knows the conversation that is open
 * on screen, if any, and takes the data store version that a cache reset moved to.
 */
public class RealTimeChatOperationState {
    private final Long mCurrentConversationRowId;
    private final List<Client.BunchClientRequest> mRequests =
            new ArrayList<Client.BunchClientRequest>();
    private boolean mShouldTriggerNotifications;
    private Integer mClientVersion;

    /**
     * @param currentConversationRowId the row id of the conversation open on screen, or null
     */
    public RealTimeChatOperationState(Long currentConversationRowId) {
        mCurrentConversationRowId = currentConversationRowId;
    }

    /** The row id of the conversation open on screen, or null when none is. */
    public Long getCurrentConversationRowId() {
        return mCurrentConversationRowId;
    }

    /** Queues a request to send once the processing is done. */
    public void addRequest(Client.BunchClientRequest request) {
        mRequests.add(request);
    }

    /** The requests queued so far, to send once the processing is done. */
    public List<Client.BunchClientRequest> getRequests() {
        return mRequests;
    }

    /** Records the server's data store version that the local data now follows. */
    public void setClientVersion(int version) {
        mClientVersion = version;
    }

    /** Marks that the processing changed what the chat notifications show. */
    public void setShouldTriggerNotifications() {
        mShouldTriggerNotifications = true;
    }
}
