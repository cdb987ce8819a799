package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that wraps another one (kept in future) so that further steps can be chained onto it
 * with then.
 */
public final class CombinedFutures extends ChainedFuture {
  public final ListenableFuture future;

  public CombinedFutures(ListenableFuture future) {
    this.future = future;
  }

  public static CombinedFutures from(ListenableFuture future) {
    return future instanceof CombinedFutures ? (CombinedFutures) future : new CombinedFutures(future);
  }

  /** A future of the step's result, run on the executor once this one has succeeded. */
  public CombinedFutures then(AsyncFunction step, Executor executor) {
    return new CombinedFutures(Futures2.transformAsync(future, step, executor));
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    future.addListener(listener, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return future.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return future.isCancelled();
  }

  @Override
  public boolean isDone() {
    return future.isDone();
  }

  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return future.get();
  }

  @Override
  public Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return future.get(timeout, unit);
  }
}
