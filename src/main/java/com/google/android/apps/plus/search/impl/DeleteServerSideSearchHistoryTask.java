package com.google.android.apps.plus.search.impl;

import android.content.Context;

import unnamed.ApiOperation;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.DeleteSearchHistoryRequest;
import unnamed.RpcTask2;
import unnamed.TaskResult;

/** Deletes the account's search history kept on the server (the history screen's delete item). */
public final class DeleteServerSideSearchHistoryTask extends RpcTask2 {
    private final int accountId;

    /** The context is the caller's; the task runs with the one that its task manager gives. */
    public DeleteServerSideSearchHistoryTask(int accountId, Context context) {
        super("DeleteServerSideSearchHistoryTask");
        this.accountId = accountId;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, accountId);
        ApiOperation operation = new ApiOperation(context, clientBuilder.build(), DeleteSearchHistoryRequest.DESCRIPTOR,
                DeleteSearchHistoryRequest.DEFAULT_INSTANCE);
        operation.execute();
        if (operation.hasError()) {
            operation.logError("DeleteServerSideSearchHistoryOp");
            return new TaskResult(operation.getErrorCode(), operation.getException(), null);
        }
        return new TaskResult(true);
    }
}
