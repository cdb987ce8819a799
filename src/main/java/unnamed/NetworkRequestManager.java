package unnamed;

/**
 * The client of the activity details service: asks for a post's details (the request names the
 * post and which of its parts to give) through the service's channel, an RPC stub.
 */
public final class NetworkRequestManager {
    public final Object channel;

    public NetworkRequestManager(Object channel) {
        this.channel = channel;
    }

    /** The post's details; the future's value is their ReactionRecord. */
    public final ListenableFuture fetchDetails(RpcRequest options, ActivityDetails request) {
        ScopedResource scope = TraceSection.begin("RPC:ActivityDetails");
        ResultFuture future;
        try {
            future = ((Descriptor) channel).call(options, ActivityDetails.extension, ReactionRecord.extension, request);
            scope.attach(future);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable closeError) {
                Utils.addSuppressed(e, closeError);
            }
            throw e;
        }
        scope.close();
        return future;
    }
}
