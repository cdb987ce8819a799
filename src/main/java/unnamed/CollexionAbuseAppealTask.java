/*
 * Background task that builds a client bound to the account, fills a CollexionAbuseAppealRequest
 * with whichever of the id and text are non-null, runs it as one ApiOperation, logs any error
 * under ClxAbuseAppealOp and returns that error or success as a TaskResult.
 */
package unnamed;

import android.content.Context;

/** Sends the appeal against the abuse ruling on a collexion, with one RPC (CollexionAbuseAppealRequest). */
public final class CollexionAbuseAppealTask extends RpcTask2 {
    private final int accountId;
    private final String collexionId;
    private final String appealText;

    public CollexionAbuseAppealTask(int accountId, String collexionId, String appealText) {
        super("collexion_abuse_appeal");
        this.accountId = accountId;
        this.collexionId = collexionId;
        this.appealText = appealText;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        ClientBuilder clientBuilder = ClientFactory.newBuilder();
        clientBuilder.setAccount(context, accountId);
        ClientFactory client = clientBuilder.build();
        MessageBuilder builder = CollexionAbuseAppealRequest.DEFAULT_INSTANCE.newBuilder();
        // The fields below are written straight into builder.instance, so the builder is first
        // given its own copy when that instance is not mutable.
        if (!builder.instance.isMutable()) {
            builder.ensureOwnCopy();
        }
        CollexionAbuseAppealRequest request = (CollexionAbuseAppealRequest) builder.instance;
        // A null argument leaves both the field and its bit unset, so an appeal given no text
        // sends only the id.
        if (collexionId != null) {
            request.bitField0 |= 1;
            request.collexionId = collexionId;
        }
        if (appealText != null) {
            request.bitField0 |= 2;
            request.appealText = appealText;
        }
        ApiOperation operation = new ApiOperation(context, client, CollexionAbuseAppealRequest.EXTENSION,
                (CollexionAbuseAppealRequest) builder.build());
        operation.execute();
        operation.logError("ClxAbuseAppealOp");
        // Checked only after execute and logError; on error the result carries the operation's
        // code and exception, with null as its third part.
        if (operation.hasError()) {
            return new TaskResult(operation.getErrorCode(), operation.getException(), null);
        }
        return TaskResult.success();
    }
}
