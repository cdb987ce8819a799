package unnamed;

import android.util.Log;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Futures made complete, the value of a future that is done, callbacks, and groups of futures.
 */
public final class FutureUtils2 {
  private FutureUtils2() {}

  public static ResultFuture immediateFuture(Object value) {
    ResultFuture future = new ResultFuture();
    future.set(value);
    return future;
  }

  public static ResultFuture immediateFailedFuture(Throwable failure) {
    ResultFuture future = new ResultFuture();
    future.setException(failure);
    return future;
  }

  /** A future that is cancelled already. */
  public static ResultFuture immediateCancelledFuture() {
    ResultFuture future = new ResultFuture();
    future.cancel(false);
    return future;
  }

  /** A future that follows the future that the callable gives, run on the executor. */
  public static ResultFuture submitAsync(FutureSource callable, Executor executor) {
    ResultFuture output = new ResultFuture();
    try {
      executor.execute(() -> {
        if (output.isDone()) {
          return;
        }
        try {
          output.setFuture(callable.call());
        } catch (Throwable t) {
          output.setException(t);
        }
      });
    } catch (RuntimeException rejected) {
      output.setException(rejected);
    }
    return output;
  }

  /** A future of the callable's value, run on the executor. */
  public static ResultFuture submit(Callable callable, Executor executor) {
    return submitAsync(() -> immediateFuture(callable.call()), executor);
  }

  /** A callable that gives the value. */
  public static Callable constantCallable(Object value) {
    return () -> value;
  }

  /**
   * A future that follows the given one, failing with a TimeoutException (and cancelling the given
   * one) if it is not done in time; a cancel of it passes to the given one.
   */
  public static ResultFuture withTimeout(ListenableFuture future, long time, TimeUnit unit,
      ScheduledExecutorService scheduler) {
    ResultFuture result = new ResultFuture() {
      @Override
      protected void afterDone() {
        if (isCancelled()) {
          future.cancel(wasInterrupted());
        }
      }
    };
    future.addListener(() -> ResultFuture.copyOutcome(future, result), DirectExecutor.INSTANCE);
    if (!result.isDone()) {
      ScheduledFuture<?> timer = scheduler.schedule(() -> {
        if (result.setException(new TimeoutException("Timed out after " + time + " " + unit))) {
          future.cancel(true);
        }
      }, time, unit);
      result.addListener(() -> timer.cancel(false), DirectExecutor.INSTANCE);
    }
    return result;
  }

  /** A future that ends as the given one does; its own cancel is not passed to the given one. */
  public static ResultFuture nonCancellationPropagating(ListenableFuture future) {
    ResultFuture result = new ResultFuture();
    future.addListener(() -> ResultFuture.copyOutcome(future, result), DirectExecutor.INSTANCE);
    return result;
  }

  /** Cancels to once from is cancelled. */
  public static void propagateCancellation(ListenableFuture from, Future to) {
    from.addListener(() -> {
      if (from.isCancelled()) {
        to.cancel(false);
      }
    }, DirectExecutor.INSTANCE);
  }

  /** An executor whose tasks run one after another, in order, on the given executor. */
  public static Executor sequentialExecutor(Executor executor) {
    return new Executor() {
      private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
      private boolean running;

      @Override
      public void execute(Runnable task) {
        synchronized (queue) {
          queue.add(task);
          if (running) {
            return;
          }
          running = true;
        }
        try {
          executor.execute(this::drain);
        } catch (RuntimeException | Error rejected) {
          synchronized (queue) {
            queue.remove(task);
            running = false;
          }
          throw rejected;
        }
      }

      private void drain() {
        while (true) {
          Runnable next;
          synchronized (queue) {
            next = queue.poll();
            if (next == null) {
              running = false;
              return;
            }
          }
          try {
            next.run();
          } catch (RuntimeException e) {
            Log.e("SequentialExecutor", "Exception while executing runnable " + next, e);
          }
        }
      }
    };
  }

  /** The executor service as one whose submitted tasks give listenable futures. */
  public static ListeningExecutor listeningDecorator(ExecutorService service) {
    return service instanceof ListeningExecutor
        ? (ListeningExecutor) service : new ThreadPoolListeningExecutor(service);
  }

  /** The scheduled executor service as one whose tasks give listenable futures. */
  public static ScheduledExecutor listeningDecorator(ScheduledExecutorService service) {
    return service instanceof ScheduledExecutor
        ? (ScheduledExecutor) service : new ScheduledListeningExecutor(service);
  }

  /** The value of a future that must be done already; a failure comes back unchecked. */
  public static Object getDoneUnchecked(Future future) {
    if (!future.isDone()) {
      throw new IllegalStateException("Future was expected to be done: " + future);
    }
    return getUnchecked(future);
  }

  /**
   * The value of a future that is done, without waiting; a future that is not done yet is a bug
   * of the caller.
   */
  public static Object getDone(Future future) throws ExecutionException {
    if (!future.isDone()) {
      throw new IllegalStateException("Future was expected to be done: " + future);
    }
    return getResult(future);
  }

  /** Waits for the value, without being interrupted; a failure comes back as ExecutionException. */
  public static Object getResult(Future future) throws ExecutionException {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** Waits for the value; a failure comes back unchecked. */
  public static Object getUnchecked(Future future) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        } catch (ExecutionException e) {
          Throwable cause = e.getCause();
          if (cause instanceof Error) {
            throw (Error) cause;
          }
          throw new RuntimeException(cause);
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** Tells the callback how the future ends, on the executor. */
  public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
    future.addListener(() -> {
      Object value;
      try {
        value = getDone(future);
      } catch (ExecutionException e) {
        callback.onFailure(e.getCause());
        return;
      } catch (RuntimeException | Error e) {
        callback.onFailure(e);
        return;
      }
      callback.onSuccess(value);
    }, executor);
  }

  /** Logs the future's failure with the message, its %s filled from args; a success is ignored. */
  public static void logOnFailure(ListenableFuture future, String message, Object... args) {
    addCallback(future,
        new LoggingFutureCallback(args.length == 0 ? message : String.format(message, args)),
        DirectExecutor.INSTANCE);
  }

  /** The value of a future that is done, or null when it failed or was cancelled. */
  public static Object getResultOrNull(Future future) {
    try {
      return getDone(future);
    } catch (ExecutionException | CancellationException e) {
      return null;
    }
  }

  public static FutureCombiner whenAllSucceed(ListenableFuture... futures) {
    return new FutureCombiner(Arrays.asList(futures), true);
  }

  public static FutureCombiner whenAllSucceed(Iterable futures) {
    return new FutureCombiner(toList(futures), true);
  }

  public static FutureCombiner whenAllComplete(ListenableFuture... futures) {
    return new FutureCombiner(Arrays.asList(futures), false);
  }

  public static FutureCombiner whenAllComplete(Iterable futures) {
    return new FutureCombiner(toList(futures), false);
  }

  private static List<ListenableFuture> toList(Iterable futures) {
    List<ListenableFuture> list = new ArrayList<>();
    for (Object future : futures) {
      list.add((ListenableFuture) future);
    }
    return list;
  }

  /**
   * A future of the list of the values, in order; it fails with the first failure and is cancelled
   * with the first cancel, and its cancel is passed on to the futures.
   */
  public static ResultFuture allAsList(Iterable futures) {
    return gather(toList(futures), true);
  }

  /** A future that succeeds once all the futures are done, however they end. */
  public static ResultFuture allComplete(Iterable futures) {
    return gather(toList(futures), false);
  }

  private static ResultFuture gather(List<ListenableFuture> futures, boolean allMustSucceed) {
    Object[] values = new Object[futures.size()];
    AtomicInteger remaining = new AtomicInteger(futures.size());
    ResultFuture result = new ResultFuture() {
      @Override
      protected void afterDone() {
        if (isCancelled()) {
          for (ListenableFuture future : futures) {
            future.cancel(wasInterrupted());
          }
        }
      }
    };
    if (futures.isEmpty()) {
      result.set(new ArrayList<>());
      return result;
    }
    for (int i = 0; i < futures.size(); i++) {
      int index = i;
      ListenableFuture future = futures.get(i);
      future.addListener(() -> {
        if (allMustSucceed) {
          try {
            values[index] = getDone(future);
          } catch (ExecutionException e) {
            result.setException(e.getCause());
            return;
          } catch (CancellationException e) {
            result.cancel(false);
            return;
          } catch (RuntimeException e) {
            result.setException(e);
            return;
          }
        }
        if (remaining.decrementAndGet() == 0) {
          result.set(allMustSucceed ? new ArrayList<>(Arrays.asList(values)) : null);
        }
      }, DirectExecutor.INSTANCE);
    }
    return result;
  }
}
