/*
 * Sends one read receipt per message id for a conversation, all batched into a single sendCommands
 * call.
 */
package com.google.android.apps.circles.realtimechat.tasks;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.realtimechat.BunchClient;
import com.google.android.apps.circles.realtimechat.BunchCommands;
import com.google.android.apps.circles.realtimechat.Log;
import com.google.wireless.realtimechat.proto.Client;

import java.util.ArrayList;
import java.util.Collection;

public class MarkMessagesReadTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    private final BunchClient mBunchClient;
    private final String mConversationId;
    private final Collection<String> mMessageIds;

    public MarkMessagesReadTask(BunchClient bunchClient, String conversationId,
            Collection<String> messageIds) {
        mBunchClient = bunchClient;
        mConversationId = conversationId;
        mMessageIds = messageIds;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        // Presized to the number of ids, since each id produces exactly one command.
        ArrayList<Client.BunchCommand> commands =
                new ArrayList<Client.BunchCommand>(mMessageIds.size());
        // Ids are not deduplicated, so a repeated id produces a repeated receipt.
        for (String id : mMessageIds) {
            Log.i("Sending read receipt for " + id);
            commands.add(BunchCommands.sendReadReceipt(mConversationId, id));
        }
        // An empty id collection builds no commands, and then nothing is sent at all.
        if (commands.size() > 0) {
            mBunchClient.sendCommands(commands);
        }
        return null;
    }
}
