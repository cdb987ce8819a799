package unnamed;

import java.util.List;

/**
 * The featured collexions stream: fetchCards asks the featured collexions RPC for a page of cards
 * (moved from FeedRequestFunction kind 1, with its SubscriptionOptionsFragmentPeer constructor,
 * which nothing calls).
 */
public final class FeaturedCollexionsStreamProvider implements StreamProvider {
    private final Object backend;

    public FeaturedCollexionsStreamProvider(SubscriptionOptionsFragmentPeer subscriptionOptionsFragmentPeer) {
        backend = subscriptionOptionsFragmentPeer;
    }

    @Override
    public final ResultFuture fetchCards(String pageToken, List list) {
        MessageBuilder collexionAutoBuilder = FeaturedCollexionsRequest.DEFAULT_INSTANCE.newBuilder();

        if (pageToken != null) {
            MessageBuilder pageTokenBuilder = ReviewInfo.DEFAULT_INSTANCE.newBuilder();

            if (!pageTokenBuilder.instance.isMutable()) {
                pageTokenBuilder.copyOnWrite();
            }
            ReviewInfo message = (ReviewInfo) pageTokenBuilder.instance;
            message.bitField0 |= 2;
            message.text = pageToken;

            ReviewInfo result = (ReviewInfo) pageTokenBuilder.build();
            if (!collexionAutoBuilder.instance.isMutable()) {
                collexionAutoBuilder.copyOnWrite();
            }
            FeaturedCollexionsRequest request = (FeaturedCollexionsRequest) collexionAutoBuilder.instance;
            result.getClass();
            request.pageToken = result;
            request.bitField0 = request.bitField0 | 1;
        }

        MessageBuilder hintsBuilder = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
        hintsBuilder.addCardType(CardType.PLUS_ENTITY_PREVIEW_CARD);
        hintsBuilder.addCardType(CardType.PLUS_SUGGESTION_CARD);

        hintsBuilder.setMode(2);

        if (!collexionAutoBuilder.instance.isMutable()) {
            collexionAutoBuilder.copyOnWrite();
        }
        FeaturedCollexionsRequest request = (FeaturedCollexionsRequest) collexionAutoBuilder.instance;
        CardRequestSpec hints = (CardRequestSpec) hintsBuilder.build();
        hints.getClass();
        request.cardTypes = hints;
        request.bitField0 |= 2;

        Object service = backend;
        RpcRequest rpcRequest = new RpcRequest();
        FeaturedCollexionsRequest builtRequest = (FeaturedCollexionsRequest) collexionAutoBuilder.build();
        // The span is attached to the future so it follows the asynchronous call; it is
        // closed on both paths, with a close failure attached to the original error.
        TraceSpan span = TraceSection.begin("RPC:FeaturedCollexions");
        ChainedFuture future;
        try {
            Object stub = ((SubscriptionOptionsFragmentPeer) service).stub;
            Descriptor requestDescriptor = FeaturedCollexionsRequest.descriptor;
            Descriptor responseDescriptor = FeaturedCollexionsResponse.descriptor;
            future = ((Descriptor) stub).call(rpcRequest, requestDescriptor, responseDescriptor, builtRequest);
            span.attach(future);
        } catch (Throwable t) {
            try {
                span.close();
            } catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        span.close();
        return Futures2.transform(future, ProtoMapper.FEATURED_COLLEXION_CARDS, DirectExecutor.INSTANCE);
    }

    @Override
    public final String getStreamId() {
        return "plus/featured_collexions";
    }
}
