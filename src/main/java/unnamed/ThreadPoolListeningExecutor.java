/*
 * An executor that wraps an ExecutorService. submit wraps each task so that the pool thread
 * completes a ResultFuture with the task's result or its failure. execute and the shutdown and
 * termination methods go straight to the wrapped pool. create builds a cached pool of daemon
 * threads.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's background executor: tasks run on a pool of background threads, and each submitted
 * task gives a future that its listeners can follow.
 */
public final class ThreadPoolListeningExecutor extends AbstractExecutorService implements ListeningExecutor {
  private final ExecutorService pool;

  public ThreadPoolListeningExecutor(ExecutorService pool) {
    this.pool = pool;
  }

  /** A pool that grows as tasks come, with threads named after name. */
  public static ThreadPoolListeningExecutor create(String name) {
    AtomicInteger count = new AtomicInteger();
    ThreadFactory threads = task -> {
      // The counter is incremented before it is read, so a name of "io" gives threads "io-1",
      // "io-2" and so on.
      Thread thread = new Thread(task, name + "-" + count.incrementAndGet());
      // Daemon threads do not keep the process alive once other threads end.
      thread.setDaemon(true);
      return thread;
    };
    return new ThreadPoolListeningExecutor(Executors.newCachedThreadPool(threads));
  }

  @Override
  public ResultFuture submit(Callable task) {
    ResultFuture future = ResultFuture.create();
    pool.execute(() -> {
      // A future that is already done when the task gets a thread skips the call.
      if (future.isDone()) {
        return;
      }
      try {
        future.set(task.call());
      } catch (Throwable failure) {
        future.setException(failure);
      }
    });
    return future;
  }

  @Override
  public ResultFuture submit(Runnable task) {
    // Executors.callable returns null for the runnable, so the future completes with null.
    return submit(Executors.callable(task));
  }

  @Override
  public void execute(Runnable command) {
    // Plain commands get no future; a failure in them is not recorded anywhere here.
    pool.execute(command);
  }

  @Override
  public void shutdown() {
    pool.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    return pool.shutdownNow();
  }

  @Override
  public boolean isShutdown() {
    return pool.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return pool.isTerminated();
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return pool.awaitTermination(timeout, unit);
  }
}
