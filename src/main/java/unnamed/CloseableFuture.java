package unnamed;

/**
 * A future (variant) with the closer of the resources that its value uses; closeWith hands those
 * resources to a later step's closer, so they stay open until that step is done.
 */
public final class CloseableFuture {
    public final ListenableFuture variant;
    public final Closer closer = new Closer();

    public CloseableFuture(ListenableFuture variant) {
        this.variant = variant;
    }

    public void closeWith(Closer target) {
        target.addListener(closer, DirectExecutor.INSTANCE);
    }
}
