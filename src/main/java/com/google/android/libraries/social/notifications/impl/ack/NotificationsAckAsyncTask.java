/*
 * Sends a notification acknowledgement for one account as a background task. doInBackground looks
 * up the registered FetchStore and passes it the account id, the entries and the mode. Any
 * exception in the returned result becomes an error TaskResult. equals compares account, mode and
 * the entries element by element, so two tasks built from equal arrays count as equal.
 */
package com.google.android.libraries.social.notifications.impl.ack;

import android.content.Context;

import unnamed.ByteFlag;
import unnamed.ComponentRegistry;
import unnamed.FetchStore;
import unnamed.RpcTask2;
import unnamed.TaskResult;

public final class NotificationsAckAsyncTask extends RpcTask2 {
    private final int accountId;
    private final ByteFlag[] entries;
    private final int mode;

    public NotificationsAckAsyncTask(int accountId, ByteFlag[] entries, int mode) {
        super("NotificationsAckTask");
        // Fails fast with a NullPointerException when entries is null, so doInBackground and
        // equals can read the array without a check.
        entries.getClass();
        this.accountId = accountId;
        this.entries = entries;
        this.mode = mode;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        FetchStore mutationQueue = ComponentRegistry.get(context, FetchStore.class);
        int mode = accountId;
        ByteFlag[] n = entries;
        Exception exc = mutationQueue.queryByIds(mode, n, this.mode).exception;
        return exc != null ? TaskResult.error(exc) : TaskResult.success();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof NotificationsAckAsyncTask)) {
            return false;
        }
        NotificationsAckAsyncTask notificationsAckAsyncTask = (NotificationsAckAsyncTask) other;
        if (accountId == notificationsAckAsyncTask.accountId
                && mode == notificationsAckAsyncTask.mode
                && entries.length == notificationsAckAsyncTask.entries.length) {
            for (int i = 0; i < entries.length; i++) {
                if (!entries[i].equals(notificationsAckAsyncTask.entries[i])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
