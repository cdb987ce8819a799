/*
 * Fetches a paged recommendation stream over RPC. The constructor fixes the sort direction and
 * maps the stream id to a card type from 1 to 3. Each fetchCards call builds a ProductRecord
 * request with a pagination spec of skipped ids, an optional continuation, a sort order and a
 * kind. The call is traced, and the result is mapped with configUpdateToHeader on the direct
 * executor.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

public final class RecommendationStreamProvider implements StreamProvider {
    private final boolean ascending;
    private final int cardType;
    private final AppContextHelper rpcClient;

    public RecommendationStreamProvider(RecommendedStreamArguments arguments, AppContextHelper client) {
        this.rpcClient = client;
        this.ascending = arguments.c;
        String id = arguments.b;
        // "posts" maps to 2, "leadership" to 3, and any other id, null included, to 1.
        this.cardType = "posts".equals(id) ? 2 : "leadership".equals(id) ? 3 : 1;
    }

    @Override
    public final ListenableFuture fetchCards(String continuation, List skippedIds) {
        MessageBuilder request = ProductRecord.defaultInstance.newBuilder();
        MessageBuilder pagination = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
        pagination.setType(2);
        // Every id in skippedIds goes into the pagination spec, which is marked with type 2.
        pagination.addAllValues(skippedIds);
        if (!request.message.isMutable()) {
            request.makeMutableCopy();
        }
        ProductRecord pr = (ProductRecord) request.message;
        CardRequestSpec paginationResult = (CardRequestSpec) pagination.build();
        paginationResult.getClass();
        pr.owner = paginationResult;
        // Bit 8 marks the pagination spec as set; bits 1, 2 and 4 are set below for the
        // continuation, sort order and kind.
        pr.id |= 8;

        // The continuation is written only when it is non-empty, so the first page carries no name
        // field and bit 1 stays clear.
        if (!TextUtils.isEmpty(continuation)) {
            if (!request.message.isMutable()) {
                request.makeMutableCopy();
            }
            pr = (ProductRecord) request.message;
            continuation.getClass();
            pr.id |= 1;
            pr.name = continuation;
        }

        int sortOrder = ascending ? 2 : 3;
        if (!request.message.isMutable()) {
            request.makeMutableCopy();
        }
                    pr = (ProductRecord) request.message;
                    // The value stored is one less than chosen: ascending stores 1 and descending
                    // stores 2.
                    sortOrder = sortOrder - 1;
                                pr.version = sortOrder;
                                pr.id |= 2;

        int streamType = cardType;
        if (!request.message.isMutable()) {
            request.makeMutableCopy();
        }
                    pr = (ProductRecord) request.message;
                    // The kind is also stored one lower than the card type, so "posts" (2) gives
                    // kind 1 and the default type 1 gives 0.
                    streamType = streamType - 1;
                                pr.kind = streamType;
                                pr.id |= 4;
        pr = (ProductRecord) request.build();

        RpcRequest rpcRequest = new RpcRequest();
        ListenableFuture rpcFuture;
        try (ScopedResource rpcTrace = TraceSection.begin("RPC:RecommendationStream")) {
            Object channel = rpcClient.channel;
            Descriptor method = ProductRecord.descriptor;
            Descriptor mediaType = ConfigUpdate.descriptor;
            rpcFuture = ((Descriptor) channel).call(rpcRequest, method, mediaType, pr);
            rpcTrace.attach(rpcFuture);
        }
        // The direct executor runs the mapping on whatever thread completes the RPC future.
        return Futures2.transform(rpcFuture, ProtoMapper.configUpdateToHeader, DirectExecutor.INSTANCE);
    }

    @Override
    public final String getStreamId() {
        // The id joins a fixed number, the enum hash of the card type and the sort flag; for
        // example, a descending stream ends in "/false".
        return "191815116/" + Integer.toString(Utils.enumHashCode(cardType)) + "/" + ascending;
    }
}
