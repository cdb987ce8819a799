/*
 * Deletes one message from the local database and notifies observers; no server command is sent.
 */
package com.google.android.apps.circles.realtimechat.tasks;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.realtimechat.Conversation;
import com.google.android.apps.circles.realtimechat.Database;
import com.google.android.apps.circles.realtimechat.Log;
import com.google.android.apps.circles.realtimechat.Message;
import com.google.android.apps.circles.realtimechat.RealTimeChat;

public class RemoveMessageTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    private final Database mDatabase;
    private final Conversation mConversation;
    private final Message mMessage;

    public RemoveMessageTask(RealTimeChat realTimeChat, Conversation conversation, Message message) {
        mDatabase = realTimeChat.getDatabase();
        mConversation = conversation;
        mMessage = message;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        // The message is found by the conversation's id together with the Message object itself.
        mDatabase.removeMessage(mConversation.getId(), mMessage);
        // Dispatched after the removal, so observers that reload see the state without the
        // message.
        mDatabase.dispatchChange();
        Log.i("Removed message id " + mMessage.getId() + " from database.");
        return null;
    }
}
