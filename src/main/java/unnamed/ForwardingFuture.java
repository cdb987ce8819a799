/*
 * A base for futures that stand in front of another ListenableFuture. Each method passes its
 * arguments straight to the wrapped delegate and returns its result, so a subclass overrides only
 * the calls it changes and inherits the rest.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that hands every call on to the future that it wraps.
 */
public abstract class ForwardingFuture implements ListenableFuture {
  /**
   * Set once in the constructor and never checked for null, so a null delegate fails on the first
   * call.
   */
  private final ListenableFuture delegate;

  protected ForwardingFuture(ListenableFuture delegate) {
    this.delegate = delegate;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    // Listeners are attached to the delegate itself, so they run when the delegate completes.
    delegate.addListener(listener, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public Object get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }
}
