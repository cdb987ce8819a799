package com.google.android.apps.plus.notifications.ui;

import android.content.Context;

import unnamed.ComponentRegistry;
import unnamed.FetchStore;
import unnamed.NotificationSyncResult;
import unnamed.ReadState;
import unnamed.RpcTask2;
import unnamed.TaskResult;

public final class MarkAsReadTask extends RpcTask2 {
    private final int accountId;
    private final String conversationId;

    public MarkAsReadTask(String s, int i, String s1) {
        super(s);
        accountId = i;
        conversationId = s1;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        boolean flag;
        // Only NotificationSyncResult.SUCCESS yields true. Any other status from setting this one
        // conversation to READ for accountId gives a false TaskResult.
        if (ComponentRegistry.get(context, FetchStore.class).setReadState(accountId, new String[] {
    conversationId
}, ReadState.READ).state == NotificationSyncResult.SUCCESS)
            flag = true;
        else
            flag = false;
        return new TaskResult(flag);
    }
}
