/*
 * Data source for one square's invite link. fetch() builds a ThreadMessage whose checksum field
 * holds the square id, sends it through the CollexionService stub inside an "RPC:SquareInviteLink"
 * trace section, and transforms the response asynchronously on the executor. createSource() reads
 * what the DataClient holds under the inviteLink key and transforms it on the direct executor.
 * getKey returns that same key.
 */
package unnamed;

public final class SquareInviteLinkRequest implements DataSource {
    public final DataClient authenticator;
    public final Clock clock;
    public final String inviteLink;
    public final FragmentPeer config;
    private final ListeningExecutor executor;
    private final String squareId;
    private final CollexionService rpcClient;

    public SquareInviteLinkRequest(String squareId, CollexionService rpcClient, DataClient tiktokComponent, Clock clock, FragmentPeer config, ListeningExecutor executor) {
        this.squareId = squareId;
        this.authenticator = tiktokComponent;
        this.clock = clock;
        this.config = config;
        this.executor = executor;

        // Derived once from the square id, so each request instance uses one fixed key for getRaw
        // and getKey.
        this.inviteLink = SquareUtils.getSquareInviteByLinkKey(squareId);
        this.rpcClient = rpcClient;
    }

    @Override
    public final ListenableFuture fetch() {
        CollexionService collexionService = this.rpcClient;
        RpcRequest rpcRequest = new RpcRequest();
        MessageBuilder builder = ThreadMessage.DEFAULT_INSTANCE.t();
        String squareId = this.squareId;
        if (!builder.b.I()) {
            builder.u();
        }
        ThreadMessage messageType = (ThreadMessage) builder.b;
        // Bit 1 of length marks checksum as set. Both are written before q() builds the request.
        messageType.length |= 1;
        messageType.checksum = squareId;
        ThreadMessage request = (ThreadMessage) builder.q();
        ScopedResource span = TraceSection.begin("RPC:SquareInviteLink");
        ListenableFuture rpc;
        try {
            rpc = ((Descriptor) collexionService.stub).f(rpcRequest, ThreadMessage.DESCRIPTOR, MediaMessage2.DESCRIPTOR, request);
            // The span is attached to the pending future before it is closed on either path, so
            // the future stays linked to the RPC trace.
            span.attach(rpc);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        span.close();
        // The response is transformed by a trace-wrapped MultiCaseFunction that runs on this
        // source's executor.
        return Futures2.transformAsync(rpc, TraceWrappers.wrapAsyncFunction(new MultiCaseFunction(this, 17)), this.executor);
    }

    @Override
    public final ValueSet createSource() {
        Object collectedFuture = ValueSet.of(ClosingPipeline.from(this.authenticator.getRaw(this.inviteLink))).future;
        ClosingFunction function = TraceWrappers.wrapClosingFunction(new CustomStreamsTransform(this, 3));
        DirectExecutor myExecutor = DirectExecutor.INSTANCE;
        // DirectExecutor runs the transform on whichever thread completes the read.
        return ValueSet.of(((ClosingPipeline) collectedFuture).transform(function, myExecutor));
    }

    @Override
    public final Object getKey() {
        return this.inviteLink;
    }
}
