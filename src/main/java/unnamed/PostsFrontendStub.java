/*
 * Wraps a channel and call options for making calls to the posts service. listSavedSearches
 * creates the unary descriptor for ListSavedSearchesGsts once and caches it in a static field of
 * PostsFrontendMethods. It then starts a call on the stored channel with the stored options and
 * returns a future. newInstance rebuilds the stub around another channel or other options.
 */
package unnamed;

public final class PostsFrontendStub extends MessageObject {
    public PostsFrontendStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final MessageObject newInstance(Channel channel, CallOptions callOptions) {
        return new PostsFrontendStub(channel, callOptions);
    }

    public final ListenableFuture listSavedSearches(ListSavedSearchesRequest request) {
        Channel channel = this.channel;
        // Lazily builds the shared ListSavedSearchesGsts method descriptor.
        MethodDescriptor method = PostsFrontendMethods.LIST_SAVED_SEARCHES_GSTS_METHOD;
        if (method == null) {
            // Locking on PostsFrontendMethods.class and reading the field again makes concurrent
            // first calls build the descriptor only once.
            synchronized (PostsFrontendMethods.class) {
                method = PostsFrontendMethods.LIST_SAVED_SEARCHES_GSTS_METHOD;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.plus.posts.frontend.v0.PostsFrontendService", "ListSavedSearchesGsts");
                    builder.setSampledToLocalTracing();
                    // The marshallers come from the two default instances, tying this descriptor
                    // to ListSavedSearchesRequest going in and ListSavedSearchesResponse coming
                    // out.
                    builder.requestMarshaller = ProtoMarshallers.marshaller(ListSavedSearchesRequest.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoMarshallers.marshaller(ListSavedSearchesResponse.DEFAULT_INSTANCE);
                    method = builder.build();
                    PostsFrontendMethods.LIST_SAVED_SEARCHES_GSTS_METHOD = method;
                }
            }
        }
        // The future completes with the single response, or fails with the call's error status.
        return ClientCalls.futureUnaryCall(channel.newCall(method, this.callOptions), request);
    }
}
