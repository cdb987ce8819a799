package unnamed;

/**
 * What the welcome screens reach the server's lifecycle service with: stub is the client that
 * their calls (whether the welcome modal was shown, and marking it shown) go through.
 */
public final class ImageOptionsBase {
    public final MessageObject stub;
    /** The modal's content as the app last learned it (a shown modal is marked so here at once). */
    public final ProtoCache cache = new ProtoCache();
    /** The key of the modal's content in the cache. */
    public final Object cacheKey = "GetConnectWelcomeModalGsts";

    /** The welcome modal's content (LayoutOptions), that the welcome screens subscribe to. */
    private final DataSource welcomeData = new DataSource() {
        @Override
        public Object getKey() {
            return "GetConnectWelcomeModalGsts";
        }

        @Override
        public ValueSet createSource() {
            return null;
        }

        @Override
        public ListenableFuture fetch() {
            // Once the modal was shown here, its kept content answers without asking the server.
            Object kept = cache.get(cacheKey);
            if (kept != null) {
                return FutureUtils2.immediateFuture(kept);
            }
            MethodDescriptor method = ByteStrings.sharedRegistry;
            // Built once under the class lock, as the other lifecycle calls build theirs.
            if (method == null) {
                synchronized (ByteStrings.class) {
                    method = ByteStrings.sharedRegistry;
                    if (method == null) {
                        MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                        builder.type = MethodType.UNARY;
                        builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.plus.lifecycle.frontend.v0.LifecycleFrontendService", "GetConnectWelcomeModalGsts");
                        builder.setSampledToLocalTracing();
                        builder.requestMarshaller = ProtoMarshallers.marshaller(ProgressInfo.DEFAULT_INSTANCE);
                        builder.responseMarshaller = ProtoMarshallers.marshaller(LayoutOptions.DEFAULT_INSTANCE);
                        method = builder.build();
                        ByteStrings.sharedRegistry = method;
                    }
                }
            }
            return ClientCalls.futureUnaryCall(stub.channel.newCall(method, stub.callOptions), ProgressInfo.DEFAULT_INSTANCE);
        }
    };

    public ImageOptionsBase(MessageObject stub) {
        this.stub = stub;
    }

    /** The data source of the welcome modal's content. */
    public DataSource getKey() {
        return welcomeData;
    }

    /** The data source of the welcome modal's content (as getKey). */
    public DataSource dataSource() {
        return welcomeData;
    }
}
