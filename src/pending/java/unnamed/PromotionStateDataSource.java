package unnamed;

public final class PromotionStateDataSource implements DataSource {
    private final TagsFrontendStub channel;
    public static final Logger2 DATA_SOURCE_KEY = Logger2.forName("com/google/android/apps/plus/tags/promotionstate/PromotionStateDataSource");
    public final AccountStore accountStore;
    private final Clock config;
    public Optional2 optionalAccount = EmptyOptional.INSTANCE;

    @Override
    public final ListenableFuture fetch() {
        RpcStub stub = this.channel;
        GetTagPromotionStateRequest request = GetTagPromotionStateRequest.DEFAULT_INSTANCE;
        RpcChannel channelImpl = stub.channel;
        RpcMethod descriptor = TagsFrontendMethods.getTagPromotionState;
        if (descriptor == null) {
            Class<TagsFrontendMethods> class_ = TagsFrontendMethods.class;
            synchronized (class_) {
                descriptor = TagsFrontendMethods.getTagPromotionState;
                if (descriptor == null) {
                    RpcMethodBuilder builder = RpcMethod.newBuilder();
                    builder.type = RpcKind.UNARY;
                    builder.fullMethodName = RpcMethod.fullMethodName("google.internal.plus.tags.frontend.v0.TagsFrontendService", "GetTagPromotionState");
                    builder.markSampled();
                    builder.requestMarshaller = ProtoMarshallers.marshaller(GetTagPromotionStateRequest.DEFAULT_INSTANCE);
                    builder.responseMarshaller = ProtoMarshallers.marshaller(SetCaptionResponse.DEFAULT_INSTANCE);
                    descriptor = builder.build();
                    TagsFrontendMethods.getTagPromotionState = descriptor;
                }
            }
        }
        ListenableFuture future = Futures2.transform(RpcCalls.futureUnaryCall(channelImpl.newCall(descriptor, stub.callOptions), request), new ResultFunction(this, 4), DirectExecutor.INSTANCE);
        return CatchingFutures.catching(Futures2.transform(this.accountStore.currentAccount(), new AsyncDispatchFunction(this, future, 4), DirectExecutor.INSTANCE), Exception.class, new TransformFunction(this, 6), DirectExecutor.INSTANCE);
    }

    @Override
    public final ValueSet createSource() {
        if (this.optionalAccount.isPresent()) {
            return ValueSet.of(FutureWrappers.wrap(ImmediateFutures.immediateFuture(CacheKey.of(this.optionalAccount.get(), this.config.now()))));
        }
        return ValueSet.of(FutureWrappers.wrap(ImmediateFutures.immediateFuture(CacheKey.EMPTY)));
    }

    @Override
    public final Object getKey() {
        return "tag_promotion_state";
    }

    public PromotionStateDataSource(TagsFrontendStub channel, AccountStore accountStore, Clock config) {
        this.channel = channel;
        this.accountStore = accountStore;
        this.config = config;
    }
}
