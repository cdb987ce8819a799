/*
 * Sends one command asking the server to invite the given participants to a conversation; nothing
 * is written to the local database.
 */
package com.google.android.apps.circles.realtimechat.tasks;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.realtimechat.BunchClient;
import com.google.android.apps.circles.realtimechat.BunchCommands;
import com.google.android.apps.circles.realtimechat.Conversation;
import com.google.android.apps.circles.realtimechat.Participant;
import com.google.android.apps.circles.realtimechat.RealTimeChat;

import java.util.Collection;

public class InviteParticipantTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    private final BunchClient mBunchClient;
    private final String mConversationId;
    private final Collection<Participant> mParticipants;

    public InviteParticipantTask(RealTimeChat realTimeChat, Conversation conversation,
            Collection<Participant> participants) {
        mBunchClient = realTimeChat.getBunchClient();
        // Only the id is kept, read when the task is built, so the command targets that id even if
        // the Conversation object later changes.
        mConversationId = conversation.getId();
        mParticipants = participants;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        // The whole collection goes into a single command. The field refers to the caller's
        // collection, so changes made to it before the task runs are included.
        mBunchClient.sendCommand(BunchCommands.inviteParticipants(mConversationId, mParticipants));
        return null;
    }
}
