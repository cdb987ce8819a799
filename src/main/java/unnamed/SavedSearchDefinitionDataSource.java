/*
 * Supplies a saved search's definition from the network and from local storage, keyed by an id
 * that must be set exactly once before use. fetch makes a unary GetSavedSearch gRPC call over the
 * stub's channel and passes the reply to MultiCaseFunction case 11 on the executor. createSource
 * reads the stored bytes under a key built from the id and converts them with
 * CustomStreamsTransform case 2. getKey gives each saved search its own cache entry.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Subscribes to the RPC for the definition of a saved search.
 */
public final class SavedSearchDefinitionDataSource implements DataSource {
    public final StreamDataManager preferences;
    public final CollexionsStore extensionRegistry;
    public final Clock clock;
    /**
     * Stays empty until setSavedSearchId is called. While it is empty, fetch, getKey and
     * createSource each throw IllegalStateException.
     */
    public String savedSearchId;
    private final PostsFrontendStub itemFetcher;
    private final ListeningExecutor executor;

    public SavedSearchDefinitionDataSource(StreamDataManager preferences, CollexionsStore extensionRegistry, Clock clock,
                                    PostsFrontendStub postsFrontendStub, ListeningExecutor executor) {
        this.preferences = preferences;
        this.extensionRegistry = extensionRegistry;
        this.clock = clock;
        this.itemFetcher = postsFrontendStub;
        this.executor = executor;
    }


    public final void setSavedSearchId(String savedSearchId) {
        // A second call fails because the field is already non-empty. An empty argument fails the
        // next check and leaves the field unset.
        Preconditions.checkState(TextUtils.isEmpty(this.savedSearchId), "savedSearchId should only be set once.");
        Preconditions.checkState(!TextUtils.isEmpty(savedSearchId), "savedSearchId shouldn't be empty.");
        this.savedSearchId = savedSearchId;
    }

    /**
     * Returns a future that will fetch and wrap a saved search definition.
     */
    @Override
    public final ListenableFuture fetch() {
        Preconditions.checkState(!TextUtils.isEmpty(this.savedSearchId), "savedSearchId must be set before subscribing.");
        // The stub is used only for its channel and call options. The call itself is built by hand
        // below.
        MessageObject stub = this.itemFetcher;
        MessageBuilder requestBuilder = CreatePhotoRequest.DEFAULT_INSTANCE.t();
        String savedSearchId = this.savedSearchId;
        if (!requestBuilder.b.I()) {
            requestBuilder.u();
        }
        CreatePhotoRequest request = (CreatePhotoRequest) requestBuilder.b;
        savedSearchId.getClass();
        // Bit 1 marks savedSearchId as present on the request.
        request.bitField |= 1;
        request.savedSearchId = savedSearchId;
        CreatePhotoRequest builtRequest = (CreatePhotoRequest) requestBuilder.q();
        Channel channel = stub.channel;
        MethodDescriptor method = PostsFrontendMethods.getSavedSearchMethod;
        // Lazily builds and caches the GetSavedSearch method descriptor.
        if (method == null) {
            // The re-read under the class lock means concurrent first fetches install only one
            // shared descriptor.
            synchronized (PostsFrontendMethods.class) {
                method = PostsFrontendMethods.getSavedSearchMethod;
                if (method == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    // The descriptor is unary, sampled to local tracing, and uses marshallers
                    // built from the request and response default instances.
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.plus.posts.frontend.v0.PostsFrontendService", "GetSavedSearch");
                    builder.setSampledToLocalTracing();
                    builder.requestMarshaller = ProtoMarshallers.marshaller(CreatePhotoRequest.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoMarshallers.marshaller(GetPhotoResponse.DEFAULT_INSTANCE);
                    method = builder.build();
                    PostsFrontendMethods.getSavedSearchMethod = method;
                }
            }
        }
        // The call future's result goes to MultiCaseFunction case 11, wrapped for tracing, and
        // runs on executor.
        return Futures2.transformAsync(ClientCalls.futureUnaryCall(channel.newCall(method, stub.callOptions), builtRequest), TraceWrappers.wrapFunction(new MultiCaseFunction(this, 11)), executor);
    }

    @Override
    public final Object getKey() {
        Preconditions.checkState(!TextUtils.isEmpty(savedSearchId), "savedSearchId must be set before subscribing.");
        // For example, id abc gives custom_streams_stream_saved_search_definition_data_source:abc.
        return "custom_streams_stream_saved_search_definition_data_source:".concat(String.valueOf(savedSearchId));
    }

    @Override
    public final ValueSet createSource() {
        Preconditions.checkState(!TextUtils.isEmpty(savedSearchId), "savedSearchId must be set before subscribing.");
        // The storage key comes from CommonUtils.buildSavedSearchKey, and the transform runs on
        // DirectExecutor, as in NewContentStatusDataSource.
        Object future = ValueSet.of(ClosingPipeline.from(preferences.loadRaw(CommonUtils.buildSavedSearchKey(savedSearchId)))).future;
        ClosingFunction function = TraceWrappers.wrapClosingFunction(new CustomStreamsTransform(this, 2));
        return ValueSet.of(((ClosingPipeline) future).transform(function, DirectExecutor.INSTANCE));
    }

}
