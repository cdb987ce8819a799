/*
 * Asks the server to move one post between collexions for an account. At least one of the two
 * collexion ids must be non-empty. Each non-null argument is copied into the request with its
 * presence bit. A failed call returns the operation's error code and exception. A successful call
 * returns the destination id in the extras. getProgressMessage picks one of two strings depending
 * on whether the post is only being taken out of its source collexion.
 */
package com.google.android.libraries.social.collexions.impl.async;

import android.content.Context;
import android.text.TextUtils;

import unnamed.ApiOperation;
import unnamed.ClientBuilder;
import unnamed.ClientFactory;
import unnamed.MessageBuilder;
import unnamed.MovePostRequest;
import unnamed.Preconditions;
import unnamed.RpcTask2;
import unnamed.TaskResult;

public final class MovePostToCollexionTask extends RpcTask2 {
    public static final int defaultId;
    private final int accountId;
    private final String postId;
    private final String fromCollexionId;
    private final String toCollexionId;

    static {
        defaultId = 0;
    }

    public MovePostToCollexionTask(int accountId, String postId, String fromCollexionId, String toCollexionId) {
        super("moveposttoclx");
        this.accountId = accountId;
        this.postId = postId;
        this.fromCollexionId = fromCollexionId;
        this.toCollexionId = toCollexionId;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, this.accountId);
        ClientFactory client = clientBuilder.build();
        String postId = this.postId;
        String fromCollexionId = this.fromCollexionId;
        String toCollexionId = this.toCollexionId;
        // If fromCollexionId is null or empty, toCollexionId must be non-empty. For example, "a"
        // with null passes, while "" with null throws.
        Preconditions.checkArgument(TextUtils.isEmpty(fromCollexionId) ? !TextUtils.isEmpty(toCollexionId) : true,
                "fromCollexionId and toCollexionId are both empty.");
        MessageBuilder requestBuilder = MovePostRequest.DEFAULT_INSTANCE.newBuilder();
        // Only null skips a field, so an empty string is still written and marked present with its
        // bit (1, 2 or 4).
        if (postId != null) {
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.ensureOwnCopy();
            }
            MovePostRequest request = (MovePostRequest) requestBuilder.instance;
            request.bitField0 = 1 | request.bitField0;
            request.postId = postId;
        }
        if (fromCollexionId != null) {
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.ensureOwnCopy();
            }
            MovePostRequest request = (MovePostRequest) requestBuilder.instance;
            request.bitField0 |= 2;
            request.fromCollexionId = fromCollexionId;
        }
        if (toCollexionId != null) {
            if (!requestBuilder.instance.isMutable()) {
                requestBuilder.ensureOwnCopy();
            }
            MovePostRequest request = (MovePostRequest) requestBuilder.instance;
            request.bitField0 |= 4;
            request.toCollexionId = toCollexionId;
        }
        ApiOperation apiOperation = new ApiOperation(context, client, MovePostRequest.EXTENSION,
                (MovePostRequest) requestBuilder.build());
        apiOperation.execute();
        apiOperation.logError("MvPostToClxOp");
        if (apiOperation.hasError()) {
            return new TaskResult(apiOperation.getErrorCode(), apiOperation.getException(), null);
        }
        TaskResult result = TaskResult.success();
        // The destination may be null or empty when the post was only removed from its source
        // collexion.
        result.getExtras().putString("destination_collexion_id", this.toCollexionId);
        return result;
    }

    @Override
    public final String getProgressMessage(Context context) {
        // The first string is used only when there is a source but no destination; every other
        // combination uses the second.
        return (TextUtils.isEmpty(this.toCollexionId) && !TextUtils.isEmpty(this.fromCollexionId)) ? context.getString(2132017774) : context.getString(2132017773);
    }
}
