/*
 * Fetches, as the given account, the collexions a user follows, and returns them as two parallel
 * string lists in the result extras. The request is built from the default, carries gaiaId only
 * when one is given, and goes out through ApiOperation keyed by
 * FollowedCollexionsRequest.EXTENSION. The response is read back with that same key.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Fetches the collexions that a user follows (FollowedCollexionsRequest); the result's extras hold
 * their ids ("clx_ids") and names ("clx_names"), in the server's order.
 */
public final class FollowedCollexionsTask extends RpcTask2 {
    private final int accountId;
    private final String gaiaId;

    /**
     * gaiaId may be null to ask about the viewer.
     */
    public FollowedCollexionsTask(int accountId, String gaiaId) {
        super("FollowedCollexionsTask");
        this.accountId = accountId;
        this.gaiaId = gaiaId;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        // The client is set to this account, so the call runs as that user.
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, accountId);
        ClientFactory client = clientBuilder.build();
        MessageBuilder builder = FollowedCollexionsRequest.DEFAULT_INSTANCE.newBuilder();
        // With no gaia id the request goes out at its default, an empty gaiaId.
        if (gaiaId != null) {
            // The builder's instance may not yet be its own copy, so it is copied before the
            // write.
            if (!builder.instance.isMutable()) {
                builder.ensureOwnCopy();
            }
            FollowedCollexionsRequest request = (FollowedCollexionsRequest) builder.instance;
            // Bit 1 is set with the string so the field counts as present.
            request.bitField0 |= 1;
            request.gaiaId = gaiaId;
        }
        ApiOperation operation = new ApiOperation(context, client, FollowedCollexionsRequest.EXTENSION,
                (FollowedCollexionsRequest) builder.build());
        operation.execute();
        // Logging is asked for before the error check, so a failure is logged before the task
        // returns.
        operation.logError("FollowedClxsOp");
        if (operation.hasError()) {
            // A failed call returns its code and exception with no extras, so callers must check
            // before reading clx_ids.
            return new TaskResult(operation.getErrorCode(), operation.getException(), null);
        }
        FollowedCollexionsResponse response =
                (FollowedCollexionsResponse) operation.getResponse(FollowedCollexionsRequest.EXTENSION);
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // A null response yields two empty lists, still as a success.
        if (response != null) {
            // Position i of both lists is one collexion: an answer with c1 then c2 gives ids
            // [c1.id, c2.id] and names [c1.name, c2.name].
            for (Object item : response.collexions) {
                FollowedCollexion collexion = (FollowedCollexion) item;
                ids.add(collexion.id);
                names.add(collexion.name);
            }
        }
        TaskResult result = TaskResult.success();
        result.getExtras().putStringArrayList("clx_ids", ids);
        result.getExtras().putStringArrayList("clx_names", names);
        return result;
    }
}
