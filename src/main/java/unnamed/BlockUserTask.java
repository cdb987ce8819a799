/*
 * Builds a block request for one target, sends it through an ApiOperation, and records the block
 * locally only when the call reports no error. The request carries the stripped account id and the
 * target id. On success, the account's block store marks the target as blocked and a BLOCK action
 * is reported for the stripped id. start must run first, because getErrorCode, getException and
 * hasError each require the operation it creates and throw IllegalStateException otherwise.
 */
package unnamed;

import android.content.Context;

public final class BlockUserTask implements Operation {
    /**
     * Null until start assigns it, and the three error accessors refuse to run while it is null.
     */
    private ApiOperation operation;
    private final Context context;
    private final ClientFactory requestHandler;
    private final String accountId;
    private final String targetId;
    private final Optional2 accountStoreProvider;
    private final Optional2 circleStoreProvider;
    /**
     * accountId with the prefix removed by AppUtils.stripGaiaPrefix; it is the request's first
     * field and the id reported after a block, while the raw accountId goes to the block store.
     */
    private final String id;

    public BlockUserTask(Context context, ClientFactory clientFactory, String accountId, String targetId, Optional2 accountStoreProvider, Optional2 circleStoreProvider) {
        this.context = context;
        this.requestHandler = clientFactory;
        this.accountId = accountId;
        this.targetId = targetId;
        this.accountStoreProvider = accountStoreProvider;
        this.circleStoreProvider = circleStoreProvider;
        String strippedId = AppUtils.stripGaiaPrefix(accountId);
        // A null result from stripping throws NullPointerException here, so the task fails at
        // construction rather than later in start.
        strippedId.getClass();
        this.id = strippedId;
    }

    @Override
    public final void cancel() {
        throw null;
    }

    @Override
    public final int getErrorCode() {
        Preconditions.checkState(this.operation != null, "getErrorCode was called before start");
        return this.operation.getErrorCode();
    }

    @Override
    public final Exception getException() {
        Preconditions.checkState(this.operation != null, "getException was called before start");
        return this.operation.getException();
    }

    @Override
    public final String getTag() {
        throw null;
    }

    @Override
    public final boolean isCancelled() {
        throw null;
    }

    @Override
    public final void start() {
        MessageBuilder requestBuilder = ProtoMessageWithThreeStrings.DEFAULT_INSTANCE.newBuilder();
        String strippedId = this.id;
        // The builder copies its instance before writing whenever that instance is not mutable;
        // the same check comes before every field write below.
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ProtoMessageWithThreeStrings requestWithId = (ProtoMessageWithThreeStrings) requestBuilder.instance;
        // Bit 1 marks the first string as set, and bit 2 below marks the second.
        requestWithId.version |= 1;
        requestWithId.first = strippedId;
        String blockedId = this.targetId;
        if (!requestBuilder.instance.isMutable()) {
            requestBuilder.copyOnWrite();
        }
        ProtoMessageWithThreeStrings requestWithTarget = (ProtoMessageWithThreeStrings) requestBuilder.instance;
        // A null targetId throws NullPointerException here, before the request is built.
        blockedId.getClass();
        requestWithTarget.version |= 2;
        requestWithTarget.second = blockedId;
        ProtoMessageWithThreeStrings blockRequest = (ProtoMessageWithThreeStrings) requestBuilder.build();
        // The block request becomes the single entry of a PageResponse results list; the list is
        // copied first when it cannot be modified.
        MessageBuilder responseBuilder = PageResponse.DEFAULT_INSTANCE.newBuilder();
        if (!responseBuilder.instance.isMutable()) {
            responseBuilder.copyOnWrite();
        }
        PageResponse pageResponse = (PageResponse) responseBuilder.instance;
        blockRequest.getClass();
        ProtoList protoList = pageResponse.results;
        if (!protoList.isModifiable()) {
            pageResponse.results = GeneratedMessage.mutableCopy(protoList);
        }
        pageResponse.results.add(blockRequest);
        PageResponse builtResponse = (PageResponse) responseBuilder.build();
        this.operation = new ApiOperation(this.context, this.requestHandler, PageResponse.descriptor, builtResponse);
        // The error is logged under the BlockUserOp tag and then checked as soon as execute
        // returns; on error, start returns and neither provider is resolved.
        this.operation.execute();
        this.operation.logError("BlockUserOp");
        if (hasError()) {
            return;
        }
        ((BlockStore) this.accountStoreProvider.get()).setBlockedState(this.accountId, this.targetId, true);
        ((BlockActionReporter) this.circleStoreProvider.get()).report(this.id, BlockAction.BLOCK);
    }

    @Override
    public final boolean hasError() {
        Preconditions.checkState(this.operation != null, "hasError was called before start");
        return this.operation.hasError();
    }
}
