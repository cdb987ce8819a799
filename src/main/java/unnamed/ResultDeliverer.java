package unnamed;

import java.util.concurrent.Callable;

/**
 * A future that is also the task computing its result: running it calls the task once and
 * completes the future with the task's result or failure. A cancelled deliverer does not run.
 */
public final class ResultDeliverer extends ResultFuture implements Runnable {
  private Callable task;

  private ResultDeliverer(Callable task) {
    this.task = task;
  }

  public static ResultDeliverer create(Callable callable) {
    return new ResultDeliverer(callable);
  }

  public static ResultDeliverer fromCallable(Callable callable) {
    return new ResultDeliverer(callable);
  }

  public static ResultDeliverer fromRunnable(Runnable runnable) {
    return new ResultDeliverer(() -> {
      runnable.run();
      return null;
    });
  }

  @Override
  public void run() {
    Callable callable;
    synchronized (this) {
      callable = task;
      task = null;
    }
    if (callable == null || isDone()) {
      return;
    }
    try {
      set(callable.call());
    } catch (Throwable throwable) {
      setException(throwable);
    }
  }

  @Override
  protected void afterDone() {
    synchronized (this) {
      task = null;
    }
  }
}
