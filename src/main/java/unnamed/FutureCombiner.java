package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs a step once all of a group of futures are done. With allMustSucceed the step runs only if
 * each one succeeded; otherwise the first failure or cancel is the result.
 */
public final class FutureCombiner {
  private final List<ListenableFuture> futures;
  private final boolean allMustSucceed;

  FutureCombiner(List<ListenableFuture> futures, boolean allMustSucceed) {
    this.futures = futures;
    this.allMustSucceed = allMustSucceed;
  }

  public ResultFuture call(Callable callable, Executor executor) {
    return callAsync(() -> FutureUtils2.immediateFuture(callable.call()), executor);
  }

  public ResultFuture callAsync(FutureSource callable, Executor executor) {
    ResultFuture all = allMustSucceed ? FutureUtils2.allAsList(futures) : FutureUtils2.allComplete(futures);
    return Futures2.transformAsync(all, ignored -> callable.call(), executor);
  }
}
