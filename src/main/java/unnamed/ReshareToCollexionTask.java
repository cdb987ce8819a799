/*
 * Sends one reshare RPC for an account on a background thread. It builds a client for the account
 * and copies the non-null parts of the request into a fresh ReshareToCollexionRequest. It then
 * sends that request through ApiOperation and returns a failed TaskResult carrying the error code
 * and exception, or success.
 */
package unnamed;

import android.content.Context;

/**
 * Reshares a post to a collexion audience with one RPC (ReshareToCollexionRequest): a listed
 * visibility goes as its id (the audience's account key), a custom audience as its circles' and
 * people's ids.
 */
public final class ReshareToCollexionTask extends RpcTask2 {
    private final int accountId;
    private final CollexionReshareRequest request;

    public ReshareToCollexionTask(int accountId, CollexionReshareRequest request) {
        super("collexion_reshare_task");
        this.accountId = accountId;
        this.request = request;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, accountId);
        ClientFactory client = clientBuilder.build();
        MessageBuilder builder = ReshareToCollexionRequest.DEFAULT_INSTANCE.newBuilder();
        // Fields are written straight into builder.instance below, so the builder must hold a
        // mutable copy first.
        if (!builder.instance.isMutable()) {
            builder.ensureOwnCopy();
        }
        ReshareToCollexionRequest message = (ReshareToCollexionRequest) builder.instance;
        if (request.activityId != null) {
            // Each copied field also sets its presence bit: 1 for the post id, 2 for the message,
            // 4 for the promoted data. Null parts stay unset and keep their defaults.
            message.bitField0 |= 1;
            message.activityId = request.activityId;
        }
        if (request.message != null) {
            message.bitField0 |= 2;
            message.message = request.message;
        }
        if (request.promotedPostData != null) {
            message.bitField0 |= 4;
            message.promotedPostData = request.promotedPostData;
        }
        AccountController2 audience = request.audience;
        if (audience != null) {
            // Only the first account key is used. 24 sets bits 8 and 16 together, marking both the
            // visibility id and the domain flag as present. With no keys, only the circle and
            // person ids are sent.
            if (audience.accountKeys.length > 0) {
                message.bitField0 |= 24;
                message.visibilityId = audience.accountKeys[0].key;
                message.restrictToDomain = audience.accountKeys[0].primary;
            }
            // Both id lists start as ProtobufArrayList.EMPTY, so each is swapped for a mutable
            // copy before ids are appended.
            message.circleIds = GeneratedMessage.mutableCopy(message.circleIds);
            for (CircleInfo circle : audience.circles) {
                message.circleIds.add(circle.id);
            }
            message.personIds = GeneratedMessage.mutableCopy(message.personIds);
            for (EntityId person : audience.entities) {
                message.personIds.add(person.id);
            }
        }
        ApiOperation operation = new ApiOperation(context, client, ReshareToCollexionRequest.EXTENSION,
                (ReshareToCollexionRequest) builder.build());
        operation.execute();
        operation.logError("ReshareToClxOp");
        if (operation.hasError()) {
            return new TaskResult(operation.getErrorCode(), operation.getException(), null);
        }
        return TaskResult.success();
    }
}
