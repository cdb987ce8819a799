package com.google.android.libraries.social.networkqueue.plusnotification;

import android.content.Context;

import unnamed.ComponentRegistry;
import unnamed.NetworkQueueRegistry;
import unnamed.RpcTask2;
import unnamed.TaskResult;

/**
 * Removes one pending request from an account's network queue (the user deleted it): the queue
 * drops and cancels it unless it can no longer be cancelled.
 */
public final class PendingNetworkRequestsFragment$RemoveItemTask extends RpcTask2 {
    private final int accountId;
    private final long itemId;

    public PendingNetworkRequestsFragment$RemoveItemTask(int accountId, long itemId) {
        super("RemoveItemTask");
        this.accountId = accountId;
        this.itemId = itemId;
    }

    @Override
    public TaskResult doInBackground(Context context) {
        ComponentRegistry.get(context, NetworkQueueRegistry.class)
                .forAccount(accountId).update(itemId);
        return TaskResult.success();
    }
}
