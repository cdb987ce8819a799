/*
 * Fetches cards for a collection stream over RPC. fetchCards builds a request holding a card spec,
 * the optional str and the account name. The card spec carries the requested card list and a kind
 * chosen by visibility. The request goes through the channel's stub inside a trace span, and the
 * reply is mapped with ProtoMapper.handshakeToHeader. When str is null, it also stores an empty
 * byte array under a pinned-post key and runs FetchFallback once both futures complete.
 */
package unnamed;

import java.util.List;

public final class CollexionStreamRpc implements StreamProvider {
    private final StreamDataManager rpcClient;
    private final ReshareSettings accountInfo;
    private final ExtensionHandle channel;
    private final boolean visible;

    public CollexionStreamRpc(StreamDataManager streamDataManager, ExtensionHandle rpcChannelHolder, boolean z, ReshareSettings reshareSettings) {
        this.rpcClient = streamDataManager;
        this.channel = rpcChannelHolder;
        this.accountInfo = reshareSettings;
        this.visible = z;
    }

    @Override
    public final ResultFuture fetchCards(String str, List list) {
        MessageBuilder newBuilder = ErrorReport.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder newBuilder2 = CardRequestSpec.DEFAULT_INSTANCE.newBuilder();
        newBuilder2.setType(2);
        newBuilder2.setCards(list);
        // The variant is 1 when not visible and 2 when visible.
        newBuilder2.setKind(!this.visible ? 1 : 2);
        if (!newBuilder.message.isMutable()) {
            newBuilder.makeMutable();
        }
        ErrorReport errorReport = (ErrorReport) newBuilder.message;
        CardRequestSpec cardImages = (CardRequestSpec) newBuilder2.build();
        cardImages.getClass();
        errorReport.extra = cardImages;
        errorReport.flags |= 4;
        // A null str leaves the message field unset and changes how the result is returned at the
        // end.
        if (str != null) {
            if (!newBuilder.message.isMutable()) {
                newBuilder.makeMutable();
            }
            ErrorReport errorReport2 = (ErrorReport) newBuilder.message;
            errorReport2.flags |= 1;
            errorReport2.message = str;
        }
        String str2 = this.accountInfo.name;
        if (!newBuilder.message.isMutable()) {
            newBuilder.makeMutable();
        }
        ErrorReport errorReport3 = (ErrorReport) newBuilder.message;
        // Throws NullPointerException when the account has no name.
        str2.getClass();
        errorReport3.flags |= 2;
        errorReport3.stackTrace = str2;
        ErrorReport errorReport4 = (ErrorReport) newBuilder.build();
        ExtensionHandle rpcChannelHolder = this.channel;
        RpcRequest rpcRequest = new RpcRequest();
        TraceSpan span = TraceSection.begin("RPC:CollexionStream");
        ResultFuture response;
        try {
            Object stub = rpcChannelHolder.stub;
            Descriptor requestDescriptor = ErrorReport.descriptor;
            Descriptor responseDescriptor = HandshakeRequest.descriptor;
            // If the call throws, the span is closed and any close failure is added as suppressed
            // before rethrowing; otherwise the span is attached to the response and then closed.
            response = ((Descriptor) stub).call(rpcRequest, requestDescriptor, responseDescriptor, errorReport4);
            span.attach(response);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        span.close();
        ResultFuture transform = Futures2.transform(response, ProtoMapper.handshakeToHeader, DirectExecutor.INSTANCE);
        // A non-null str returns the mapped response directly; a null str waits for the mapped
        // response and the empty store, then runs FetchFallback.
        return str != null ? transform : FutureUtils2.whenAllComplete(transform, sendRequest(new byte[0])).callAsync(TraceWrappers.wrapAsyncCallable(new FetchFallback(this, transform, 1)), DirectExecutor.INSTANCE);
    }

    public final ListenableFuture sendRequest(byte[] bArr) {
        // Writes the bytes under a key built from the account name and the collexion entity type.
        return this.rpcClient.storeBytes(SocialIntentHelper.getPlusEntityPinnedPostMapKey(this.accountInfo.name, EntityType.COLLEXION_ENTITY), bArr);
    }

    @Override
    public final String getStreamId() {
        return SquareUtils2.collexionsStreamKey(this.accountInfo.name);
    }
}
