/*
 * Sets the status of one stored chat message, found by row id, to 6 and notifies observers through
 * EsConversationsData; run uses the database its caller passes in and queues no response.
 */
package com.google.android.apps.plus.realtimechat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsConversationsData;

/**
 * Operation to update a message's status for a retry and notify any observers.
 */
public class EditMessageForRetryOperation extends RealTimeChatOperation {

    long mMessageRowId;

    public EditMessageForRetryOperation(Context context, EsAccount account, long messageRowId) {
        super(context, account);
        mMessageRowId = messageRowId;
    }

    @Override
    public void run(SQLiteDatabase db) {
        // The status code 6 is passed as it stands.
        EsConversationsData.updateMessageStatusAndNotify(db, mContext, mAccount,
                mMessageRowId, 6);
    }
}
