/*
 * Provides tag search results as a card stream. The stream id is a fixed prefix followed by
 * `query`. fetchCards sends a unary list-tags RPC carrying the query and the requested image spec,
 * then maps the response to cards. A query that QueryChecks rejects produces an empty card list
 * without any call. `query` is public and mutable, so it must be set before either method is used.
 */
package unnamed;

import java.util.List;

public final class TagSearchProvider
        implements StreamProvider {

    public String query;
    private final TagsFrontendStub provider;

    @Override
    public final String getStreamId() {
        // String.valueOf turns a null query into "null". For example, "cats" gives
        // "plus/search_tags/cats", and an unset query gives "plus/search_tags/null".
        return (String.valueOf("plus/search_tags/").concat(String.valueOf(query)));
    }

    @Override
    public final ListenableFuture fetchCards(String continuationToken, List imageList) {

        // A rejected query returns an already completed future built from the default container,
        // so callers still get cards, just none.
        if (!QueryChecks.isValidQuery(this.query))
            return FutureUtils2.immediateFuture(ShareDialogPeer.fromCardList(ProtoContainerRecord.DEFAULT_INSTANCE));

        MessageObject controller1 = provider;
        MessageBuilder listTagsBuilder = ListTagsRequest.DEFAULT_INSTANCE.t();
        MessageBuilder currentCardImages = CardRequestSpec.e.t();
        // The caller's image list becomes the card spec attached as the request's images.
        currentCardImages.ab(imageList);
        if (!listTagsBuilder.b.I())
            listTagsBuilder.u();
        ListTagsRequest listTags = (ListTagsRequest) listTagsBuilder.b;
        CardRequestSpec cardImages = (CardRequestSpec) currentCardImages.q();
        if (cardImages == null) {
            throw new NullPointerException();
        }
        listTags.images = cardImages;
        listTags.bitField0 |= 1;

        String tagQuery = query;
        if (!listTagsBuilder.b.I()) {
            listTagsBuilder.u();
        }

        ListTagsRequest request = (ListTagsRequest) listTagsBuilder.b;
        // A null query throws NullPointerException here rather than being sent.
        if (tagQuery == null) {
            throw new NullPointerException();
        }
        request.bitField0 |= 2;
        request.query = tagQuery;

        ListTagsRequest request2 = (ListTagsRequest) listTagsBuilder.q();

        Channel channel = controller1.channel;
        MethodDescriptor method = TagsServiceDescriptors.listTagsInQueryMethod;
        // Double-checked lazy creation of the shared descriptor, cached in a static field under
        // the class lock.
        if (method == null) {
            synchronized (TagsServiceDescriptors.class) {
                method = TagsServiceDescriptors.listTagsInQueryMethod;
                if (method == null) {
                    MethodDescriptorBuilder methodBuilder = MethodDescriptor.newBuilder();
                    methodBuilder.type = MethodType.UNARY;
                    methodBuilder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.plus.tags.frontend.v0.TagsFrontendService", "ListTagsInQueryGsts");
                    methodBuilder.setSampledToLocalTracing();
                    methodBuilder.requestMarshaller = ProtoMarshallers.marshaller(ListTagsRequest.DEFAULT_INSTANCE);
                    methodBuilder.responseMarshaller = ProtoMarshallers.marshaller(ListTagsResponse.DEFAULT_INSTANCE);
                    method = methodBuilder.build();
                    TagsServiceDescriptors.listTagsInQueryMethod = method;
                }
            }
        }
        CallOptions options = controller1.callOptions;

        // The response is mapped by TAG_PAGE_CARDS on the direct executor, that is, on the thread
        // that completes the call.
        return Futures2.transform(ClientCalls.futureUnaryCall(channel.newCall(method, options), request2),
                ResultMapper.TAG_PAGE_CARDS, DirectExecutor.INSTANCE);
    }

    public TagSearchProvider(TagsFrontendStub provider1) {
        provider = provider1;
    }
}
