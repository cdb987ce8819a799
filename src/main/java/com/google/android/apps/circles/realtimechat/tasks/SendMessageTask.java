/*
 * Sends a text message and later checks whether it got through. doInBackground builds a Message
 * from the current user, stores it and dispatches a change. It then queues the message for a
 * conversation still pending creation, or sends it directly otherwise. Fifteen seconds later, a
 * check on the main thread looks the message up under the original conversation id, then under the
 * updated id. If its state is still 1, the check sets it to 2 and dispatches a change.
 */
package com.google.android.apps.circles.realtimechat.tasks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.realtimechat.BunchClient;
import com.google.android.apps.circles.realtimechat.BunchCommands;
import com.google.android.apps.circles.realtimechat.Conversation;
import com.google.android.apps.circles.realtimechat.Database;
import com.google.android.apps.circles.realtimechat.Log;
import com.google.android.apps.circles.realtimechat.Message;
import com.google.android.apps.circles.realtimechat.Participant;

public class SendMessageTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    /**
     * 15000 ms is 15 seconds; the int is widened to long when passed to postDelayed.
     */
    private static final int SEND_MESSAGE_TIMEOUT_IN_MS = 15000;
    private final BunchClient mBunchClient;
    private final Database mDatabase;
    private final Conversation mConversation;
    private final String mMessageText;

    public SendMessageTask(Database database, BunchClient bunchClient,
            Conversation conversation, String messageText) {
        mBunchClient = bunchClient;
        mDatabase = database;
        mConversation = conversation;
        mMessageText = messageText;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Participant author = mDatabase.getCurrentUser();
        // Built here so the message has its id before it is stored or sent; final so the delayed
        // Runnable can read that id.
        final Message message = new Message(author.getId(), mMessageText);
        mDatabase.addMessage(mConversation.getId(), message);
        // Dispatched right after storing, so the message appears before the send outcome is known.
        mDatabase.dispatchChange();
        // A conversation pending creation does not exist on the server yet, so its message goes
        // through sendMessageForPendingConversation instead of a direct send command.
        if (mConversation.isPendingCreation()) {
            Log.i("Queuing message for pending conversation");
            mBunchClient.sendMessageForPendingConversation(mConversation.getId(), message);
        } else {
            Log.i("Sending message");
            mBunchClient.sendCommand(BunchCommands.sendMessage(mConversation.getId(), message));
        }
        Runnable checkIfFailedRunnable = new Runnable() {
            @Override
            public void run() {
                // If the message still has not succeeded, mark it as failed
                String conversationId = mConversation.getId();
                Message updatedMessage = mDatabase.getMessage(conversationId, message.getId());
                // When the message is not found under the original id, the lookup is retried under
                // the updated id. conversationId is reassigned so that the state update targets
                // the id where the message was found.
                if (updatedMessage == null) {
                    conversationId = mDatabase.getUpdatedConversationId(mConversation.getId());
                    if (conversationId != null) {
                        updatedMessage = mDatabase.getMessage(conversationId, message.getId());
                    }
                }
                // 1: still sending, 2: failed to send
                if (updatedMessage != null
                        && updatedMessage.getState() == 1) {
                    // A message in any other state, or found under neither id, is left unchanged.
                    Log.i("Failed to send message.");
                    mDatabase.updateMessageState(conversationId, message.getId(), 2);
                    mDatabase.dispatchChange();
                }
            }
        };
        // Posted to the main looper, so the check runs on the main thread; doInBackground returns
        // immediately without waiting for it.
        new Handler(Looper.getMainLooper())
                .postDelayed(checkIfFailedRunnable, SEND_MESSAGE_TIMEOUT_IN_MS);
        return null;
    }

}
