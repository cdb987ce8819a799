package unnamed;

/**
 * The client of the squares service's approval of posts held for review: a call names the square
 * and the post (PageInfo4: name, description); the answer is a SquareStatusResponse.
 */
public final class ApprovePostsService {
    public final Object stub;

    public ApprovePostsService(Descriptor stub) {
        this.stub = stub;
    }

    public ResultFuture approve(RpcRequest options, PageInfo4 request) {
        return ((Descriptor) stub).callMethod(options, PageInfo4.DESCRIPTOR, SquareStatusResponse.DEFAULT_INSTANCE, request);
    }
}
