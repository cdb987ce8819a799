package unnamed;

/**
 * The client of the squares service's rejection of posts held for review: a call names the square
 * and the post (SettingsMessage4: title, summary); the answer is a SquareStatusResponse.
 */
public final class RejectPostsService {
    public final Object stub;

    public RejectPostsService(Descriptor stub) {
        this.stub = stub;
    }

    public ResultFuture reject(RpcRequest options, SettingsMessage4 request) {
        return ((Descriptor) stub).callMethod(options, SettingsMessage4.DESCRIPTOR, SquareStatusResponse.DEFAULT_INSTANCE, request);
    }
}
