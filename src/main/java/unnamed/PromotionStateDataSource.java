/*
 * Data source for the tag promotion state. fetch issues a unary GetTagPromotionState call and maps
 * its reply through a ProcessingTask. Once accountStore's value is available, it is passed
 * together with that future to an AsyncDispatchFunction, and any Exception along the way is routed
 * to a TransformFunction. createSource serves the value held in optionalAccount, stamped with the
 * clock's wall time, or an empty cache entry when nothing is held.
 */
package unnamed;

public final class PromotionStateDataSource implements DataSource {
    private final TagsFrontendStub channel;
    public static final Logger2 DATA_SOURCE_KEY = Logger2.forName("com/google/android/apps/plus/tags/promotionstate/PromotionStateDataSource");
    /** Where the promotion state is kept (a PromotionStateProto). */
    public final ManagedDataStore accountStore;
    private final Clock config;
    /**
     * Starts empty; while it stays empty, createSource yields CachedValue.EMPTY.
     */
    public Optional2 optionalAccount = EmptyOptional.INSTANCE;

    @Override
    public final ListenableFuture fetch() {
        MessageObject stub = this.channel;
        GetTagPromotionStateRequest request = GetTagPromotionStateRequest.DEFAULT_INSTANCE;
        Channel channelImpl = stub.channel;
        MethodDescriptor descriptor = TagsServiceDescriptors.getTagPromotionState;
        // The method descriptor is built once and kept in a static field, with double-checked
        // locking on the TagsServiceDescriptors class, so concurrent first calls build it only
        // once.
        if (descriptor == null) {
            Class<TagsServiceDescriptors> class_ = TagsServiceDescriptors.class;
            synchronized (class_) {
                descriptor = TagsServiceDescriptors.getTagPromotionState;
                if (descriptor == null) {
                    MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                    builder.type = MethodType.UNARY;
                    builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.plus.tags.frontend.v0.TagsFrontendService", "GetTagPromotionState");
                    builder.setSampledToLocalTracing();
                    builder.requestMarshaller = ProtoMarshallers.marshaller(GetTagPromotionStateRequest.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoMarshallers.marshaller(SetCaptionResponse.DEFAULT_INSTANCE);
                    descriptor = builder.build();
                    TagsServiceDescriptors.getTagPromotionState = descriptor;
                }
            }
        }
        // The call is made with the stub's own call options, and nothing blocks here: the result
        // is a future that completes when the reply arrives.
        ListenableFuture future = Futures2.transform(ClientCalls.futureUnaryCall(channelImpl.newCall(descriptor, stub.callOptions), request), new ProcessingTask(this, 4), DirectExecutor.INSTANCE);
        // Exceptions from the store read or from the chained step are caught as Exception and
        // handed to TransformFunction, so the returned future can complete from that handler
        // instead of failing.
        return Futures2.catching(Futures2.transform(this.accountStore.get(), new AsyncDispatchFunction(this, future, 4), DirectExecutor.INSTANCE), Exception.class, new TransformFunction(this, 6), DirectExecutor.INSTANCE);
    }

    @Override
    public final ValueSet createSource() {
        if (this.optionalAccount.isPresent()) {
            // The wall-clock time is read each time createSource runs, so every call stamps the
            // held value afresh.
            return ValueSet.of(ChainedFuture.from(FutureUtils2.immediateFuture(CachedValue.of(this.optionalAccount.get(), this.config.wallTimeMillis()))));
        }
        return ValueSet.of(ChainedFuture.from(FutureUtils2.immediateFuture(CachedValue.EMPTY)));
    }

    @Override
    public final Object getKey() {
        // Fixed key returned by every instance of this source.
        return "tag_promotion_state";
    }

    public PromotionStateDataSource(TagsFrontendStub channel, ManagedDataStore accountStore, Clock config) {
        this.channel = channel;
        this.accountStore = accountStore;
        this.config = config;
    }
}
