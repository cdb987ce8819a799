/*
 * Queues name changes for one conversation and applies them when the task runs. setName appends a
 * Runnable and returns the task, so calls can be chained. doInBackground runs the queued Runnables
 * in order on the pool thread. Each one updates the database, dispatches a change and sends the
 * name command. Only names added before doInBackground walks the list are applied.
 */
package com.google.android.apps.circles.realtimechat.tasks;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.realtimechat.BunchClient;
import com.google.android.apps.circles.realtimechat.BunchCommands;
import com.google.android.apps.circles.realtimechat.Database;
import com.google.android.apps.circles.realtimechat.Log;
import com.google.android.apps.circles.realtimechat.RealTimeChat;

import java.util.ArrayList;

public class SetConversationNameTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    private final BunchClient mBunchClient;
    private final Database mDatabase;
    private final String mConversationId;
    private final ArrayList<Runnable> mOperations;

    /**
     * Batches operations to modify the conversation name.
     *
     * @param realTimeChat the {@link RealTimeChat} instance to interact with
     * @param conversationId the conversation ID
     */
    public SetConversationNameTask(RealTimeChat realTimeChat, String conversationId) {
        mBunchClient = realTimeChat.getBunchClient();
        mDatabase = realTimeChat.getDatabase();
        mConversationId = conversationId;
        // Starts empty; running the task without any setName call does nothing.
        mOperations = new ArrayList<Runnable>();
    }

    /**
     * Sets the name for this conversation.
     *
     * @param name new name of the conversation
     */
    public SetConversationNameTask setName(final String name) {
        mOperations.add(new Runnable() {
            @Override
            public void run() {
                // Exceptions are caught per operation, so a failing name change is logged and the
                // remaining queued operations still run.
                try {
                    Log.i("Changing conversation " + mConversationId + " name to " + name);
                    // The database is updated and the change dispatched before the server command,
                    // so the new name shows locally even if the send then throws.
                    mDatabase.updateConversationName(mConversationId, name);
                    mDatabase.dispatchChange();
                    mBunchClient.sendCommand(BunchCommands.setConversationName(mConversationId, name));
                } catch (Exception ex){
                    Log.w("Exception changing conversation name", ex);
                }
            }
        });
        return this;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        // Runs in the order added; after setName("a").setName("b"), the last name written and sent
        // is "b".
        for (Runnable runnable : mOperations) {
            runnable.run();
        }
        return null;
    }
}
