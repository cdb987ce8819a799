package unnamed;

public final class PostsFrontendStub extends qwq {
    public PostsFrontendStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    @Override
    public final qws a(Channel channel, CallOptions callOptions) {
        return new PostsFrontendStub(channel, callOptions);
    }

    public final ListenableFuture listSavedSearches(ListSavedSearchesRequest request) {
        Channel channel = this.a;
        // Lazily builds the shared ListSavedSearchesGsts method descriptor.
        qnv method = PostsFrontendMethods.LIST_SAVED_SEARCHES_GSTS_METHOD;
        if (method == null) {
            synchronized (PostsFrontendMethods.class) {
                method = PostsFrontendMethods.LIST_SAVED_SEARCHES_GSTS_METHOD;
                if (method == null) {
                    qnr builder = qnv.a();
                    builder.c = MethodType.UNARY;
                    builder.d = qnv.c("google.internal.plus.posts.frontend.v0.PostsFrontendService", "ListSavedSearchesGsts");
                    builder.b();
                    builder.a = qwp.a(ListSavedSearchesRequest.DEFAULT_INSTANCE);
                    builder.b = qwp.a(ListSavedSearchesResponse.DEFAULT_INSTANCE);
                    method = builder.a();
                    PostsFrontendMethods.LIST_SAVED_SEARCHES_GSTS_METHOD = method;
                }
            }
        }
        return ClientCalls.a(channel.a(method, this.b), request);
    }
}
