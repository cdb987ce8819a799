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
}
