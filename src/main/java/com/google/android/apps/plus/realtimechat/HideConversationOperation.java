/*
 * Hides a conversation: it looks up the conversation id from the row id, marks the local row not
 * visible and notifies observers, then queues a setConversationVisibility command with false as
 * the operation's response.
 */
package com.google.android.apps.plus.realtimechat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsConversationsData;

/**
 * Update conversation state by updating the conversation's visibility.
 */
public class HideConversationOperation extends RealTimeChatOperation {

    long mConversationRowId;

    public HideConversationOperation(Context context, EsAccount account, long conversationRowId) {
        super(context, account);
        mConversationRowId = conversationRowId;
    }

    @Override
    public void run(SQLiteDatabase db) {
        // The id is read before the update because the queued command names the conversation by
        // id, while the local update needs only the row id.
        String conversationId = EsConversationsData.queryConversationId(db, mConversationRowId);
        EsConversationsData.updateConversationVisibilityAndNotify(db, mContext, mAccount,
                mConversationRowId, false);
        addResponse(BunchCommands.setConversationVisibility(conversationId, false));
    }
}
