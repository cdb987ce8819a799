package unnamed;

/** The result to come of a RemoteQuery: the future of the task that it submitted. */
public final class RemoteResult {
    public final ChainedFuture future;

    private RemoteResult(ChainedFuture future) {
        this.future = future;
    }

    public static RemoteResult of(ListenableFuture future) {
        return new RemoteResult(ChainedFuture.from(future));
    }
}
