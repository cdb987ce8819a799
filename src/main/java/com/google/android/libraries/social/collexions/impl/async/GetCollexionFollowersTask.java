package com.google.android.libraries.social.collexions.impl.async;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import unnamed.ApiOperation;
import unnamed.BannerStateStore;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.CollexionFollowersRequest;
import unnamed.CollexionFollowersResponse;
import unnamed.CollexionUriProvider;
import unnamed.ColorStore;
import unnamed.ComponentRegistry;
import unnamed.MessageBuilder;
import unnamed.RpcTask2;
import unnamed.TaskManager;
import unnamed.TaskResult;

/**
 * Reads one page of a collexion's followers over RPC and stores it (ColorStore): the first page in
 * place of those stored, later pages after them. The result's extras carry the token of the next
 * page ("continuation_token"; none after the last page). Its state (1 running, 2 failed, 3 done)
 * is kept at the followers' address ({@link #d}), where the followers' screen watches it.
 */
public final class GetCollexionFollowersTask extends RpcTask2 {
    private final int accountId;
    private final String collexionId;
    private final boolean refresh;
    private final String continuationToken;

    public GetCollexionFollowersTask(int accountId, String collexionId, boolean refresh, String continuationToken) {
        super("BoqGetCollexionFollowers");
        this.accountId = accountId;
        this.collexionId = collexionId;
        this.refresh = refresh;
        this.continuationToken = continuationToken;
    }

    /** Starts reading a page of the followers: the first one on refresh, else the token's page. */
    public static void n(Context context, int accountId, TaskManager taskManager, String collexionId,
            boolean refresh, String continuationToken) {
        GetCollexionFollowersTask task = new GetCollexionFollowersTask(accountId, collexionId, refresh,
                refresh ? null : continuationToken);
        ComponentRegistry.get(context, BannerStateStore.class).updateState(d(context, collexionId), 1);
        if (taskManager == null) {
            TaskManager.runTask(context, task);
            return;
        }
        taskManager.submit(task);
    }

    /** The address that the collexion's stored followers are watched at. */
    public static Uri d(Context context, String collexionId) {
        return ComponentRegistry.get(context, CollexionUriProvider.class).getFollowersUri(collexionId);
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, this.accountId);
        MessageBuilder builder = CollexionFollowersRequest.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CollexionFollowersRequest request = (CollexionFollowersRequest) builder.instance;
        request.bitField0 |= 1;
        request.collexionId = this.collexionId;
        if (!TextUtils.isEmpty(this.continuationToken)) {
            request.bitField0 |= 2;
            request.continuationToken = this.continuationToken;
        }
        ApiOperation operation = new ApiOperation(context, clientBuilder.build(), CollexionFollowersRequest.METHOD,
                (CollexionFollowersRequest) builder.build());
        operation.execute();
        operation.logError("GetCollexionFollowersOp");
        String nextToken = null;
        if (!operation.hasError()) {
            CollexionFollowersResponse response = (CollexionFollowersResponse)
                    operation.getResponse(CollexionFollowersResponse.rpcResponseType);
            nextToken = TextUtils.isEmpty(response.continuationToken) ? null : response.continuationToken;
            ComponentRegistry.get(context, ColorStore.class).storeFollowers(this.accountId,
                    this.collexionId, response.followers, this.refresh || TextUtils.isEmpty(this.continuationToken),
                    nextToken);
        }
        ComponentRegistry.get(context, BannerStateStore.class).updateState(
                d(context, this.collexionId), operation.hasError() ? 2 : 3);
        TaskResult result = new TaskResult(operation.getErrorCode(), operation.getException(), null);
        result.getExtras().putString("continuation_token", nextToken);
        return result;
    }
}
