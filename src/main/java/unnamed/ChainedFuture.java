package unnamed;

import java.util.concurrent.Executor;

/**
 * A future that further steps can be chained onto.
 */
public abstract class ChainedFuture implements ListenableFuture {
  ChainedFuture() {}

  /** The future itself if it can be chained already, else one that follows it. */
  public static ChainedFuture from(ListenableFuture future) {
    if (future instanceof ChainedFuture) {
      return (ChainedFuture) future;
    }
    ResultFuture following = new ResultFuture();
    following.setFuture(future);
    return following;
  }

  public final ResultFuture transform(Function2 function, Executor executor) {
    return Futures2.transform(this, function, executor);
  }

  public final ResultFuture transformAsync(AsyncFunction function, Executor executor) {
    return Futures2.transformAsync(this, function, executor);
  }

  /** Runs the action on the executor once this future is done, however it ends. */
  public final void whenDone(Runnable action, Executor executor) {
    addListener(action, executor);
  }

  /** This future, or where it fails with an exceptionType, what fallback gives for the failure. */
  public final ResultFuture catching(Class exceptionType, Function2 fallback, Executor executor) {
    return Futures2.catching(this, exceptionType, fallback, executor);
  }
}
