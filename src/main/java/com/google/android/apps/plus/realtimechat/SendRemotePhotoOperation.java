package com.google.android.apps.plus.realtimechat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsConversationsData;
import com.google.android.apps.plus.util.EsLog;
import com.google.android.apps.plus.util.StringUtils;

/**
 * This class handles inserting a message into the database immediately, then
 * when possible, sends the message to the real time chat server.
 */
public class SendRemotePhotoOperation extends RealTimeChatOperation {

    private static final String TAG = "SendRemotePhoto";

    long mConversationRowId;
    long mMessageRowId;
    MediaRef mMediaRef;

    /**
     * @param messageRowId If 0, then a new message will be inserted for the photo.
     * @param mediaRef The media ref to send to the server.
     */
    public SendRemotePhotoOperation(Context context, EsAccount account,
            long conversationRowId, long messageRowId, MediaRef mediaRef) {
        super(context, account);
        mConversationRowId = conversationRowId;
        mMessageRowId = messageRowId;
        mMediaRef = mediaRef;
    }

    @Override
    public void run(SQLiteDatabase database) {
        // Query conversation id for modifying the bunch correctly.
        String conversationId = EsConversationsData.queryConversationId(database,
                mConversationRowId);
        boolean clientConversation = false;
        int status = 0;
        // A "c:" id marks a client conversation. A new photo message in one is stored but not sent
        // from this operation.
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
        String url = mMediaRef.getUrl();
        // A row id of 0 means a new photo message. Any other value names an existing row whose url
        // is replaced.
        if (mMessageRowId == 0) {
            if (EsLog.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "sending new photo message " + url);
            }
            // Insert the new message into the db.
            String clientMessageId = "c:" +
                    StringUtils.randomString(32);
            // The timestamp is in microseconds: 1,000 ms becomes 1,000,000.
            mMessageRowId = EsConversationsData.insertPhotoMessageAndNotify(database, mContext,
                    mAccount,
                    mConversationRowId, clientMessageId, mAccount.getRealTimeChatParticipantId(),
                    url, status, 1,
                    System.currentTimeMillis() * 1000);
            // The photo url travels as thumbUrl with null text. It is sent only for a server
            // conversation while online.
            if (!clientConversation && online) {
                // Send the message over bunch.
                addResponse(BunchCommands.sendMessage(conversationId, clientMessageId,
                        null, url, false));
            }
        } else {
            // This branch adds a command regardless of connectivity or conversation kind. For a
            // client conversation, the built command creates the conversation together with the
            // message.
            EsConversationsData.updateMessageUrl(database, mContext, mAccount,
                    mConversationRowId, mMessageRowId, url);
            // BunchCommand must read the row since we changed it.
            addResponse(MessageUtils.createBunchCommandForMessage(database, mContext,
                    mAccount, mConversationRowId, mMessageRowId, false));
        }
        // Check to see if the message has failed to send in the specified timeout interval.
        if (online) {
            // After 10000 ms (10 seconds), checkMessageSent looks at the row whose id is in
            // mMessageRowId, including a row inserted above.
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
