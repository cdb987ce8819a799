package com.google.android.libraries.social.networkqueue.impl;

import android.content.Context;

import java.util.List;

import unnamed.NetworkQueueManager;
import unnamed.QueueProcessControllerImpl;
import unnamed.RpcTask2;
import unnamed.TaskResult;

/**
 * Restores the network queues after a restart (the controller's restoreQueues runs it in the
 * background): the media cache is cleaned once, then each account whose queue still holds items
 * to process gets its queue scheduled.
 */
public final class NetworkQueueProcessControllerImpl$RestoreQueuesTask extends RpcTask2 {
    private final QueueProcessControllerImpl controller;

    public NetworkQueueProcessControllerImpl$RestoreQueuesTask(QueueProcessControllerImpl controller) {
        super("RestoreQueuesTask");
        this.controller = controller;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        controller.cleanMediaCache();
        for (Object id : controller.accountStore.getAllAccounts()) {
            int accountId = (Integer) id;
            NetworkQueueManager manager = controller.registry.forAccount(accountId);
            if (manager != null && manager.countPending() > 0) {
                controller.scheduleRequest(accountId, 0, false);
            }
        }
        return new TaskResult(true);
    }
}
