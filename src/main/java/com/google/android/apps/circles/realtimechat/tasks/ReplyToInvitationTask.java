/*
 * Answers an invitation to a conversation, but only when the conversation has an inviter.
 * Accepting clears the pending-accept flag both in the database and on the Conversation object.
 * Rejecting removes every pending conversation from that inviter. The reply command follows either
 * choice, and after an accept the most recent messages are requested.
 */
package com.google.android.apps.circles.realtimechat.tasks;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.realtimechat.BunchClient;
import com.google.android.apps.circles.realtimechat.BunchCommands;
import com.google.android.apps.circles.realtimechat.Conversation;
import com.google.android.apps.circles.realtimechat.Database;
import com.google.android.apps.circles.realtimechat.Log;
import com.google.android.apps.circles.realtimechat.Participant;

public class ReplyToInvitationTask extends ThreadPoolAsyncTask<Void, Void, Void> {

    private final BunchClient mBunchClient;
    private final Database mDatabase;
    private final Conversation mConversation;
    /**
     * true to accept the invitation, false to reject it.
     */
    private final boolean mAccept;

    public ReplyToInvitationTask(BunchClient bunchClient, Database database,
            Conversation conversation, boolean accept) {
        mBunchClient = bunchClient;
        mDatabase = database;
        mConversation = conversation;
        mAccept = accept;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        Participant inviter = mConversation.getInviter();
        // Without an inviter there is no id to reply to, so the task does nothing and sends
        // nothing.
        if (inviter != null) {
            if (mAccept) {
                Log.i("Sending reply to invite request to server to accept huddle");
                // Both the stored row and the in-memory object are updated, so callers holding
                // this Conversation see the flag cleared without reloading it.
                mDatabase.updateConversationPendingAccept(mConversation.getId(), false);
                mConversation.setPendingAccept(false);
            } else {
                Log.i("Sending reply to invite request to server to reject huddle and block user");
                // This clears all pending conversations from this inviter, not only the one being
                // answered.
                mDatabase.removeAllPendingConversationFromInviter(inviter.getId());
            }
            // Sent after the local change in both branches, carrying the conversation id, the
            // inviter id and the accept flag.
            mBunchClient.sendCommand(BunchCommands.replyToInviteRequest(mConversation.getId(),
                    inviter.getId(), mAccept));
            // Messages are fetched only after an accept reply has been sent, never after a
            // rejection.
            if (mAccept) {
                // Now that we have accepted, try fetching the most recent messages.
                mBunchClient.requestMostRecentMessages(mConversation.getId());
            }
        }
        return null;
    }
}
