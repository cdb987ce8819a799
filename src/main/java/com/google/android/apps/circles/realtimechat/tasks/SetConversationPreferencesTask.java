/*
 * Queues mute changes for one conversation and applies them when the task runs. setMuted appends a
 * Runnable and returns the task for chaining. doInBackground runs the queue in order, and each
 * entry updates the database, dispatches a change and sends the mute command.
 */
package com.google.android.apps.circles.realtimechat.tasks;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.realtimechat.BunchClient;
import com.google.android.apps.circles.realtimechat.BunchCommands;
import com.google.android.apps.circles.realtimechat.Database;
import com.google.android.apps.circles.realtimechat.RealTimeChat;

import java.util.ArrayList;

public class SetConversationPreferencesTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    private final BunchClient mBunchClient;
    private final Database mDatabase;
    private final String mConversationId;
    private final ArrayList<Runnable> mOperations;

    /**
     * Batches operations to modify conversation preferences.
     *
     * @param realTimeChat the {@link RealTimeChat} instance to interact with
     * @param conversationId the conversation ID
     */
    public SetConversationPreferencesTask(RealTimeChat realTimeChat, String conversationId) {
        mBunchClient = realTimeChat.getBunchClient();
        mDatabase = realTimeChat.getDatabase();
        mConversationId = conversationId;
        // Empty until setMuted is called; executing the task with an empty list does nothing.
        mOperations = new ArrayList<Runnable>();
    }

    /**
     * Mutes or unmutes this conversation.
     *
     * @param isMuted true if the conversation is being muted
     */
    public SetConversationPreferencesTask setMuted(final boolean isMuted) {
        // isMuted is final, so the Runnable keeps the value given at the time of the call. There
        // is no try/catch here, so an exception stops the remaining queued operations.
        mOperations.add(new Runnable() {
            @Override
            public void run() {
                mDatabase.updateConversationMuted(mConversationId, isMuted);
                mDatabase.dispatchChange();
                mBunchClient.sendCommand(BunchCommands.setConversationMuted(mConversationId, isMuted));
            }
        });
        return this;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        // Runs in insertion order; setMuted(true) followed by setMuted(false) ends unmuted both
        // locally and on the server.
        for (Runnable runnable : mOperations) {
            runnable.run();
        }
        return null;
    }
}
