package com.google.android.apps.plus.realtimechat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsConversationsData;

/**
 * This class is used to retry sending a message.
 */
public class RetrySendMessageOperation extends RealTimeChatOperation {

    /**
     * @param retryMessageRefId Message row id to retry.
     */
    public RetrySendMessageOperation(Context context, EsAccount account,
            long conversationRefId, long retryMessageRefId) {
        super(context, account);
        mConversationRowId = conversationRefId;
        mRetryMessageRowId = retryMessageRefId;
    }

    long mConversationRowId;
    long mRetryMessageRowId;

    @Override
    public void run(SQLiteDatabase database) {
        // The command is built from the row as it is stored, before the status update below
        // changes that row.
        addResponse(MessageUtils.createBunchCommandForMessage(database, mContext, mAccount,
                mConversationRowId, mRetryMessageRowId, false));
        // The message row is marked with status 7 and listeners are notified right after the
        // command is queued.
        EsConversationsData.updateMessageStatusAndNotify(database, mContext, mAccount,
                mRetryMessageRowId, 7);
        Runnable checkIfFailedRunnable = new CheckIfFailedRunnable();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // After 10000 ms (10 seconds) the message is checked again, so a retry with no
        // confirmation can be marked failed. Unlike the send operations, no connectivity test
        // guards this check.
        mainHandler.postDelayed(checkIfFailedRunnable, 10000);
    }

    /**
     * This runnable will be scheduled after the message is retried.
     * If the message has not been confirmed successfully sent, then
     * this runnable will be run to change the status of the message to failed.
     */
    private class CheckIfFailedRunnable implements Runnable {

        @Override
        public void run() {
            RealTimeChatService.checkMessageSent(mContext, mAccount,
                    mRetryMessageRowId);
        }

    }

    /**
     * Returns the message row id of the retry message.
     */
    @Override
    public Object getResultValue() {
        // Callers get the retried row id boxed as a Long.
        return new Long(mRetryMessageRowId);
    }
}
