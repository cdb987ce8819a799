package unnamed;

/** The client of the squares service: calls go through the RPC stub that it wraps. */
public final class SquaresClient {
    public final Object stub;

    public SquaresClient(Descriptor stub) {
        this.stub = stub;
    }

    /** Turns a square's notifications on or off; the answer is a SquareStatusResponse. */
    public ResultFuture send(RpcRequest options, ShowNotificationsSetting setting) {
        return ((Descriptor) stub).callMethod(options, ShowNotificationsSetting.METHOD, SquareStatusResponse.DEFAULT_INSTANCE, setting);
    }

    /** Stores which posts of a square are held for review; the answer is a SquareStatusResponse. */
    public ResultFuture call(RpcRequest options, ReviewRequest request) {
        return ((Descriptor) stub).callMethod(options, ReviewRequest.METHOD, SquareStatusResponse.DEFAULT_INSTANCE, request);
    }

    /** Acts on members of a square (the request's action on its users); the answer is an EditMembershipResponse. */
    public ResultFuture call(RpcRequest options, MembershipRequest request) {
        return ((Descriptor) stub).callMethod(options, MembershipRequest.METHOD, EditMembershipResponse.DEFAULT_INSTANCE, request);
    }
}
