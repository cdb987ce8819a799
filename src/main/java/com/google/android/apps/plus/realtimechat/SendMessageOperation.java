package com.google.android.apps.plus.realtimechat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsConversationsData;
import com.google.android.apps.plus.util.StringUtils;

/**
 * This class handles inserting a message into the database immediately, then
 * when possible, sends the message to the real time chat server.
 */
public class SendMessageOperation extends RealTimeChatOperation {

    long mConversationRowId;
    String mText;
    long mMessageRowId;

    public SendMessageOperation(Context context, EsAccount account,
            long conversationRowId, String text) {
        super(context, account);
        mConversationRowId = conversationRowId;
        mText = text;
    }

    @Override
    public void run(SQLiteDatabase database) {
        // Query conversation id for modifying the bunch correctly.
        String conversationId = EsConversationsData.queryConversationId(database,
                mConversationRowId);
        // For a client conversation, the message is stored with status 1, and no send command is
        // added below.
        boolean clientConversation = false;
        int status = 0;
        if (conversationId.startsWith("c:")) {
            clientConversation = true;
            status = 1;
        }
        // Check to see if we should send a sendMessage Bunch command.
        boolean online = true;
        // If no ConnectivityManager is available, the device counts as online. Being offline sets
        // status 2, overriding the client-conversation status.
        ConnectivityManager connManager = (ConnectivityManager)
                mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
                online = false;
                status = 2;
            }
        }
        // Insert the new message into the db.
        String clientMessageId = "c:" +
                StringUtils.randomString(32);
        // The timestamp is in microseconds: 1,000 ms becomes 1,000,000.
        mMessageRowId = EsConversationsData.insertMessageAndNotify(database, mContext, mAccount,
                mConversationRowId, clientMessageId, mAccount.getRealTimeChatParticipantId(),
                mText, status, 1, System.currentTimeMillis() * 1000);
        // A send command is added now only for an existing server conversation while online.
        // Otherwise the message is only written to the db.
        if (!clientConversation && online) {
            // Send the message over bunch.
            addResponse(BunchCommands.sendMessage(conversationId, clientMessageId, mText,
                    null, false));

        }
        // Check to see if the message has failed to send in the specified timeout interval.
        if (online) {
            // The check is scheduled whenever online, including for client conversations, where no
            // command was added here.
            Runnable checkIfFailedRunnable = new CheckIfFailedRunnable();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postDelayed(checkIfFailedRunnable, 10000);
        }
    }

    /**
     * This runnable will be scheduled after a message is attempted to be sent.
     * If the message has not been confirmed successfully sent, then
     * this runnable will be run to change the status of the message to failed.
     */
    private class CheckIfFailedRunnable implements Runnable {

        @Override
        public void run() {
            RealTimeChatService.checkMessageSent(mContext, mAccount,
                    mMessageRowId);
        }

    }

    /**
     * Returns the row id of the message inserted into the db.
     */
    @Override
    public Object getResultValue() {
        return new Long(mMessageRowId);
    }

}
