package com.google.android.apps.circles.realtimechat.tasks;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.realtimechat.BunchClient;
import com.google.android.apps.circles.realtimechat.Database;

/**
 * Asks the server for messages older than the earliest one stored locally for a conversation.
 */
public class RequestOlderMessagesTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    private final BunchClient mBunchClient;
    private final Database mDatabase;
    private final String mConversationId;

    /**
     * @param bunchClient bunch client used for communication with the server
     * @param database database used to store the conversations
     * @param conversationId id of the conversation for which to request older messages
     */
    public RequestOlderMessagesTask(BunchClient bunchClient, Database database,
            String conversationId) {
        mBunchClient = bunchClient;
        mDatabase = database;
        mConversationId = conversationId;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        // The earliest stored timestamp is the point the server fetches back from.
        long earliestEventTimestamp = mDatabase.getEarliestEventTimestamp(mConversationId);
        mBunchClient.requestOlderMessages(mConversationId, earliestEventTimestamp);
        return null;
    }
}
