/*
 * Wraps an ExecutorService so each task passed to execute() runs inside a trace scope; submit()
 * and the invoke methods inherited from AbstractExecutorService also pass through execute().
 * Shutdown, termination and toString calls go straight to the delegate.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TokenExecutorService extends AbstractExecutorService {

  /**
   * If a token supplier is available, wrap the executor so that a trace token will be applied to
   * all tasks on the executor.
   */
  public static ExecutorService wrap(Optional2 tokenSupplierProviderO, ExecutorService exec) {
    // With no provider the original executor is returned unwrapped.
    if (tokenSupplierProviderO.isPresent()) {
      return new TokenExecutorService(exec, (TokenSupplierProvider) tokenSupplierProviderO.get());
    } else {
      return exec;
    }
  }
  private final ExecutorService delegate;

  private final TokenSupplierProvider tokenProvider;

  private TokenExecutorService(ExecutorService delegate, TokenSupplierProvider tokenProvider) {
    this.delegate = delegate;
    this.tokenProvider = tokenProvider;
  }
  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }

  @Override
  public void execute(Runnable command) {
    // The supplier is looked up on the submitting thread at submit time; the token itself is
    // acquired later on the worker thread when the wrapper runs. A null supplier submits the
    // command unwrapped.
    TokenSupplier s = tokenProvider.getSupplier();
    if (s == null) {
      delegate.execute(command);
    } else {
      delegate.execute(new DispatchRunnable3(s, command, 0));
    }
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    return delegate.shutdownNow();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
