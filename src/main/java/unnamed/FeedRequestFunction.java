/*
 * Builds and sends one page request for a card stream, with kind choosing both the backend call
 * and the stream id. fetchCards assembles a protobuf request through builders and sets the
 * presence bit for each field it fills. It adds the page token only when one is given, issues the
 * RPC, and maps the reply into cards with a shared mapper on DirectExecutor.INSTANCE. getStreamId
 * uses the same split: kinds 0, 1 and 2 each pair one request with one id, and any other kind gets
 * the followed-tags request and id. The backend must be of the type that its kind's branch casts
 * to.
 */
package unnamed;

import java.util.List;

public final class FeedRequestFunction implements StreamProvider {
    /**
     * 0 is recommended squares, 1 featured collexions, 2 your squares, and any other value
     * followed tags.
     */
    private final int kind;
    /**
     * Held untyped and cast in fetchCards according to kind. The constructor used does not fix the
     * kind, so a mismatched pair fails with ClassCastException on the first fetch.
     */
    private final Object backend;

    /** Kind 1: the featured collexions, over the collexions service of the account. */
    public FeedRequestFunction(CollexionService featuredCollexionsService, int kind) {
        this.kind = kind;
        backend = featuredCollexionsService;
    }

    public FeedRequestFunction(InviteSource recommendedSquaresFetcher, int kind) {
        this.kind = kind;
        backend = recommendedSquaresFetcher;
    }

    public FeedRequestFunction(SquaresClient squaresClient, int kind) {
        this.kind = kind;
        backend = squaresClient;
    }

    public FeedRequestFunction(TagsFrontendStub tagsServiceStub, int kind) {
        this.kind = kind;
        backend = tagsServiceStub;
    }

    @Override
    public final ResultFuture fetchCards(String pageToken, List list) {
        switch (kind) {
            case 0: {
                MessageBuilder inviteBuilder = InviteMessage.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder hintsBuilder = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();

                // Recommended squares ask for preview and suggestion cards, with mode 2.
                hintsBuilder.addCardType(CardType.PLUS_ENTITY_PREVIEW_CARD);
                hintsBuilder.addCardType(CardType.PLUS_SUGGESTION_CARD);

                hintsBuilder.setMode(2);

                // The builder's instance may be shared and immutable, so it is copied before its
                // fields are written directly.
                if (!inviteBuilder.instance.isMutable()) {
                    inviteBuilder.copyOnWrite();
                }
                InviteMessage request = (InviteMessage) inviteBuilder.instance;
                CardRequestSpec hints = (CardRequestSpec) hintsBuilder.build();
                // getClass serves as a null check before the built hints are stored.
                hints.getClass();
                request.group_ = hints;
                // Bit 8 marks the hints field as set; without it the field would not count as
                // present.
                request.bitField0 |= 8;

                // The token is wrapped in a ReviewInfo text field (bit 2) and stored as the
                // inviter field (bit 2 of the request).
                if (pageToken != null) {
                    MessageBuilder inviterBuilder = ReviewInfo.DEFAULT_INSTANCE.newBuilder();
                    if (!inviterBuilder.instance.isMutable()) {
                        inviterBuilder.copyOnWrite();
                    }
                    ReviewInfo reviewInfo = (ReviewInfo) inviterBuilder.instance;
                    reviewInfo.bitField0 |= 2;
                    reviewInfo.text = pageToken;

                    if (!inviteBuilder.instance.isMutable()) {
                        inviteBuilder.copyOnWrite();
                    }
                    request = (InviteMessage) inviteBuilder.instance;
                    ReviewInfo inviter = (ReviewInfo) inviterBuilder.build();
                    inviter.getClass();
                    request.inviter_ = inviter;
                    request.bitField0 |= 2;
                }

                // The reply is mapped to cards by RECOMMENDED_SQUARE_CARDS.
                return Futures2.transform(((InviteSource) backend).call(new RpcRequest(), (InviteMessage) inviteBuilder.build()), ResultMapper.RECOMMENDED_SQUARE_CARDS, DirectExecutor.INSTANCE);
            }

            case 1: {
                MessageBuilder collexionAutoBuilder = FeaturedCollexionsRequest.DEFAULT_INSTANCE.newBuilder();

                // For featured collexions the token goes into a ReviewInfo stored as pageToken,
                // marked by bit 1.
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
                // Same card types and mode as recommended squares.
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
                // Bit 2 marks the card-type hints as present.
                request.bitField0 |= 2;

                Object service = backend;
                RpcRequest rpcRequest = new RpcRequest();
                FeaturedCollexionsRequest builtRequest = (FeaturedCollexionsRequest) collexionAutoBuilder.build();
                // The span named RPC:FeaturedCollexions covers only the RPC start.
                TraceSpan span = TraceSection.begin("RPC:FeaturedCollexions");
                ChainedFuture future;
                try {
                    Object stub = ((CollexionService) service).stub;
                    Descriptor requestDescriptor = FeaturedCollexionsRequest.descriptor;
                    Descriptor responseDescriptor = ContainerRecordHolder.descriptor;
                    future = ((Descriptor) stub).call(rpcRequest, requestDescriptor, responseDescriptor, builtRequest);
                    // The span is attached to the future so the trace follows the call after this
                    // method returns. It is then closed here on both paths.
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
                // Mapped by ProtoMapper.FEATURED_COLLEXION_CARDS.
                return Futures2.transform(future, ProtoMapper.FEATURED_COLLEXION_CARDS, DirectExecutor.INSTANCE);
            }

            case 2: {
                MessageBuilder locationBuilder = LocationMessage2.defaultInstance.newBuilder();

                // For your squares the token is set directly as a string field, marked by bit 1,
                // with no wrapper message.
                if (pageToken != null) {
                    if (!locationBuilder.instance.isMutable()) {
                        locationBuilder.copyOnWrite();
                    }
                    LocationMessage2 locationMessage = (LocationMessage2) locationBuilder.instance;
                    locationMessage.version = 1 | locationMessage.version;
                    locationMessage.message = pageToken;
                }

                MessageBuilder hintsBuilder = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
                hintsBuilder.addCardType(CardType.PLUS_ENTITY_PREVIEW_CARD);
                // This branch asks for preview and create cards, not suggestion cards.
                hintsBuilder.addCardType(CardType.PLUS_ENTITY_CREATE_CARD);
                hintsBuilder.setMode(2);

                if (!locationBuilder.instance.isMutable()) {
                    locationBuilder.copyOnWrite();
                }
                LocationMessage2 locationRequest = (LocationMessage2) locationBuilder.instance;
                CardRequestSpec hints = (CardRequestSpec) hintsBuilder.build();
                hints.getClass();
                locationRequest.location = hints;
                // Bit 4 marks the hints field as present.
                locationRequest.version |= 4;

                Object service = backend;
                RpcRequest rpcRequest = new RpcRequest();
                LocationMessage2 builtRequest = (LocationMessage2) locationBuilder.build();
                // Traced the same way as the featured call, under the span RPC:YourSquares.
                TraceSpan span = TraceSection.begin("RPC:YourSquares");
                ChainedFuture future;
                try {
                    Object stub = ((SquaresClient) service).stub;
                    Descriptor requestDescriptor = LocationMessage2.descriptor;
                    Descriptor responseDescriptor = ActivityMessage.descriptor;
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
                // Mapped by ResultMapper.YOUR_SQUARE_CARDS.
                return Futures2.transform(future, ResultMapper.YOUR_SQUARE_CARDS, DirectExecutor.INSTANCE);
            }

            default: {
                MessageBuilder followingBuilder = PostResponse.DEFAULT_INSTANCE.newBuilder();
                MessageBuilder hintsBuilder = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
                // Followed tags take their card types from the caller's list instead of a fixed
                // set.
                hintsBuilder.addAllCardTypes(list);

                if (!followingBuilder.instance.isMutable()) {
                    followingBuilder.copyOnWrite();
                }
                PostResponse response = (PostResponse) followingBuilder.instance;
                CardRequestSpec images = (CardRequestSpec) hintsBuilder.build();
                images.getClass();
                response.post = images;
                // Bit 1 marks the hints field as present.
                response.flags |= 1;

                if (!followingBuilder.instance.isMutable()) {
                    followingBuilder.copyOnWrite();
                }
                response = (PostResponse) followingBuilder.instance;
                response.flags |= 4;
                // Bit 4 marks the count field, fixed at 20 items per request.
                response.count = 20;

                if (pageToken != null) {
                    if (!followingBuilder.instance.isMutable()) {
                        followingBuilder.copyOnWrite();
                    }
                    response = (PostResponse) followingBuilder.instance;
                    // Bit 8 marks the continuation token.
                    response.flags |= 8;
                    response.nextToken = pageToken;
                }

                Object object = backend;
                PostResponse request = (PostResponse) followingBuilder.build();
                // The backend is used through its channel and call options, so it must be a
                // MessageObject.
                MessageObject messageObject = (MessageObject) object;
                Channel channel = messageObject.channel;
                MethodDescriptor method = TagsServiceDescriptors.listFollowedTagsMethod;
                // The method descriptor is built lazily with double-checked locking on
                // TagsServiceDescriptors.class. The shared field is assigned only after the
                // descriptor is fully built.
                if (method == null) {
                    synchronized (TagsServiceDescriptors.class) {
                        method = TagsServiceDescriptors.listFollowedTagsMethod;
                        if (method == null) {
                            MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                            builder.type = MethodType.UNARY;
                            // The full method name joins the service name and the method name.
                            builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.plus.tags.frontend.v0.TagsFrontendService", "ListFollowedTagsGsts");
                            builder.setSampledToLocalTracing();
                            builder.requestMarshaller = ProtoMarshallers.marshaller(PostResponse.DEFAULT_INSTANCE);
                            builder.responseMarshaller = ProtoMarshallers.marshaller(SavedSearchResponse.DEFAULT_INSTANCE);
                            method = builder.build();
                            TagsServiceDescriptors.listFollowedTagsMethod = method;
                        }
                    }
                }
                // Runs as a unary call on the backend's channel with its call options, and the
                // reply is mapped by FOLLOWED_TAG_CARDS.
                return Futures2.transform(ClientCalls.futureUnaryCall(channel.newCall(method, messageObject.callOptions), request), ResultMapper.FOLLOWED_TAG_CARDS, DirectExecutor.INSTANCE);
            }
        }
    }

    @Override
    public final String getStreamId() {
        // The kind split matches fetchCards, so each stream id names the request that kind sends.
        switch (kind) {
            case 0:
                return "plus/recommended_squares";
            case 1:
                return "plus/featured_collexions";
            case 2:
                return "plus/your_squares";
            default:
                return "followingtags";
        }
    }
}
