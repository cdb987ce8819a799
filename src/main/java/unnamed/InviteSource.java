package unnamed;

/**
 * The client of the service that recommends squares and lists the viewer's square invitations:
 * calls go through the RPC stub that it wraps.
 */
public final class InviteSource {
    public final Object stub;

    public InviteSource(Descriptor stub) {
        this.stub = stub;
    }

    /** Asks for the squares that the invite request describes; the answer is an InviteStatusMessage. */
    public final ChainedFuture call(RpcRequest options, InviteMessage request) {
        return ((Descriptor) stub).call(options, InviteMessage.DESCRIPTOR, InviteStatusMessage.DESCRIPTOR, request);
    }
}
