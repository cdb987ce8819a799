package unnamed;

/**
 * A span of a trace. Closing it ends it at once; attached to a future, it ends when that future is
 * done instead.
 */
public interface TraceSpan extends TraceScope {
  /** Ends the span once future is done; gives back future. */
  default ListenableFuture attach(ListenableFuture future) {
    future.addListener(this::close, DirectExecutor.INSTANCE);
    return future;
  }
}
