/*
 * Creates a conversation on the device and on the server, then checks later whether the server
 * confirmed it. doInBackground stores the conversation with its first message, sends the create
 * command through the bunch client, and posts a check to the main looper. The check runs 15
 * seconds later. It looks the conversation up by its original id, then by the updated id the
 * database reports. If the conversation is still pending creation, the check sets the message
 * state to 2 and dispatches a change.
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
import com.google.android.apps.circles.realtimechat.RealTimeChat;

public class CreateConversationTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    /**
     * 15000 ms is 15 seconds, held as a long because postDelayed takes a long delay.
     */
    private static final long CREATE_CONVERSATION_TIMEOUT_IN_MS = 15000;

    private final BunchClient mBunchClient;
    private final Database mDatabase;
    private final Conversation mConversation;
    private final Message mMessage;

    public CreateConversationTask(RealTimeChat realTimeChat, Conversation conversation,
            Message message) {
        mBunchClient = realTimeChat.getBunchClient();
        mDatabase = realTimeChat.getDatabase();
        mConversation = conversation;
        mMessage = message;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        // The row is written before the command goes out, so it already exists when the delayed
        // check looks it up.
        mDatabase.addConversation(mConversation, mMessage);
        mBunchClient.sendCommand(BunchCommands.createConversation(mConversation, mMessage));
        Runnable checkIfFailedRunnable = new Runnable() {
            @Override
            public void run() {
                // If the conversation is still pending creation, mark the message as failed
                Conversation conversation = mDatabase
                        .getConversation(mConversation.getId());
                // A null result makes the check ask for an updated id for the original one; a null
                // answer there leaves conversation null and leads to the warning below.
                if (conversation == null) {
                    String updatedId = mDatabase.getUpdatedConversationId(mConversation.getId());
                    if (updatedId != null) {
                        conversation = mDatabase.getConversation(updatedId);
                    }
                }
                if (conversation == null) {
                    Log.w("Couldn't find newly created conversation " + mConversation.getId());
                } else {
                    // Only a conversation still pending creation after the delay has its message
                    // marked. The update uses the found conversation's id, which may be the
                    // updated id rather than the original one.
                    if (conversation.isPendingCreation()) {
                        Log.i("Failed to create conversation " + conversation.getId()
                                + ". Marking message " + mMessage.getId() + " as FAILED_TO_SEND");
                        // 2: failed to send
                        mDatabase.updateMessageState(conversation.getId(), mMessage.getId(), 2);
                        mDatabase.dispatchChange();
                    }
                }
            }
        };
        // The Handler is bound to the main looper, so the check runs on the main thread 15 seconds
        // after posting, not on the pool thread; doInBackground returns at once without waiting.
        new Handler(Looper.getMainLooper())
                .postDelayed(checkIfFailedRunnable, CREATE_CONVERSATION_TIMEOUT_IN_MS);
        return null;
    }
}
