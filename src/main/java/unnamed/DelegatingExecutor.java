/*
 * Forwards every ExecutorService call to one of three objects that a subclass supplies. The submit
 * overloads go to getExecutor(). execute, the invoke calls and the shutdown and termination calls
 * go to delegateService(). toString goes to delegateObject(). Nothing is cached here: each
 * forwarded call asks the accessor again, so the subclass owns whatever those objects share.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An executor that hands each call on to another: submissions to {@link #getExecutor}, the
 * rest to {@link #delegateService}.
 */
public abstract class DelegatingExecutor implements ListeningExecutor {
  protected abstract ListeningExecutor delegate();

  public abstract Object delegateObject();

  public abstract ExecutorService delegateService();

  public abstract ListeningExecutor getExecutor();

  @Override
  public void execute(Runnable command) {
    // A plain command goes to delegateService() rather than getExecutor(), so no ResultFuture is
    // made for it.
    delegateService().execute(command);
  }

  @Override
  public ResultFuture submit(Callable task) {
    return getExecutor().submit(task);
  }

  @Override
  public ResultFuture submit(Runnable task) {
    return getExecutor().submit(task);
  }

  @Override
  public Future submit(Runnable task, Object result) {
    // Unlike the other two submit overloads, this one returns a plain Future.
    return getExecutor().submit(task, result);
  }

  @Override
  public List invokeAll(Collection tasks) throws InterruptedException {
    // Bulk calls bypass getExecutor() and block inside delegateService() until the tasks finish or
    // the thread is interrupted.
    return delegateService().invokeAll(tasks);
  }

  @Override
  public List invokeAll(Collection tasks, long timeout, TimeUnit unit) throws InterruptedException {
    return delegateService().invokeAll(tasks, timeout, unit);
  }

  @Override
  public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
    return delegateService().invokeAny(tasks);
  }

  @Override
  public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegateService().invokeAny(tasks, timeout, unit);
  }

  @Override
  public void shutdown() {
    // Shutdown reaches only delegateService(); getExecutor() is never told to stop here.
    delegateService().shutdown();
  }

  @Override
  public List shutdownNow() {
    return delegateService().shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return delegateService().isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegateService().isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegateService().awaitTermination(timeout, unit);
  }

  @Override
  public String toString() {
    // The text is the delegate object's own, so a null delegateObject() throws
    // NullPointerException here.
    return delegateObject().toString();
  }
}
