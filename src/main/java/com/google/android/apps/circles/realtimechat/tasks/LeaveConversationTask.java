/*
 * Leaves a conversation, choosing the action by its kind. A group conversation is removed from the
 * local database and a leave command is sent. Any other conversation keeps its row and is only
 * made invisible, both locally and on the server. In both cases the local change comes before the
 * command.
 */
package com.google.android.apps.circles.realtimechat.tasks;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.realtimechat.BunchClient;
import com.google.android.apps.circles.realtimechat.BunchCommands;
import com.google.android.apps.circles.realtimechat.Conversation;
import com.google.android.apps.circles.realtimechat.Database;
import com.google.android.apps.circles.realtimechat.RealTimeChat;

public class LeaveConversationTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    private final BunchClient mBunchClient;
    private final Database mDatabase;
    private final Conversation mConversation;

    public LeaveConversationTask(RealTimeChat realTimeChat, Conversation conversation) {
        mBunchClient = realTimeChat.getBunchClient();
        mDatabase = realTimeChat.getDatabase();
        mConversation = conversation;
    }

    @Override
    protected Void doInBackground(Void... args) {
        // Read once so that the database call and the command in either branch use the same id.
        String conversationId = mConversation.getId();
        if (mConversation.isGroup()) {
            mDatabase.removeConversation(conversationId);
            mBunchClient.sendCommand(BunchCommands.leaveConversation(conversationId));
        } else {
            // "Leaving" a one on one conversation is equivalent to setting the conversation to
            // invisible
            mDatabase.updateConversationVisibility(conversationId, false);
            // The server is sent the same visibility, false, that was just written locally, so the
            // two sides agree.
            mBunchClient.sendCommand(BunchCommands.setConversationVisibility(conversationId, false));
        }
        return null;
    }
}
