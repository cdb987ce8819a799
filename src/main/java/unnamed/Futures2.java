package unnamed;

import java.util.concurrent.Executor;

/**
 * Chains work onto futures: a function applied to a future's value, on an executor.
 */
public final class Futures2 {
  private Futures2() {}

  /**
   * A future of function(value of input), run on the executor once input succeeds. A failure or
   * cancel of input passes to the result; a cancel of the result passes back to input.
   */
  public static ResultFuture transform(ListenableFuture input, Function2 function, Executor executor) {
    return chain(input, value -> FutureUtils2.immediateFuture(function.apply(value)), executor);
  }

  /** As transform, for a function that gives a future: the result follows that future. */
  public static ResultFuture transform(ListenableFuture input, AsyncFunction function, Executor executor) {
    return chain(input, function, executor);
  }

  public static ResultFuture transformAsync(ListenableFuture input, AsyncFunction function, Executor executor) {
    return chain(input, function, executor);
  }

  static ResultFuture chain(ListenableFuture input, AsyncFunction function, Executor executor) {
    ResultFuture output = new ResultFuture() {
      @Override
      protected void afterDone() {
        if (isCancelled()) {
          input.cancel(wasInterrupted());
        }
      }
    };
    input.addListener(() -> {
      if (output.isDone()) {
        return;
      }
      if (input.isCancelled()) {
        output.cancel(false);
        return;
      }
      Object value;
      try {
        value = FutureUtils2.getDone(input);
      } catch (java.util.concurrent.ExecutionException e) {
        output.setException(e.getCause());
        return;
      } catch (Throwable t) {
        output.setException(t);
        return;
      }
      try {
        executor.execute(() -> {
          if (output.isDone()) {
            return;
          }
          try {
            ListenableFuture next = function.apply(value);
            if (next == null) {
              throw new NullPointerException("AsyncFunction.apply returned null instead of a Future. "
                  + "Did you mean to return immediateFuture(null)? " + function);
            }
            output.setFuture(next);
          } catch (Throwable t) {
            output.setException(t);
          }
        });
      } catch (RuntimeException rejected) {
        output.setException(rejected);
      }
    }, DirectExecutor.INSTANCE);
    return output;
  }

  public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
    FutureUtils2.addCallback(future, callback, executor);
  }

  /**
   * A future of the value of input or, when input fails (or is cancelled) with an exceptionType,
   * of fallback applied to that failure, run on the executor. Other failures pass to the result.
   */
  public static ResultFuture catching(ListenableFuture input, Class exceptionType, Function2 fallback,
      Executor executor) {
    return catchingAsync(input, exceptionType,
        failure -> FutureUtils2.immediateFuture(fallback.apply(failure)), executor);
  }

  /** As catching, with a fallback that gives a future. */
  public static ResultFuture catchingAsync(ListenableFuture input, Class exceptionType,
      AsyncFunction fallback, Executor executor) {
    ResultFuture output = new ResultFuture() {
      @Override
      protected void afterDone() {
        if (isCancelled()) {
          input.cancel(wasInterrupted());
        }
      }
    };
    input.addListener(() -> {
      if (output.isDone()) {
        return;
      }
      Throwable failure;
      try {
        output.set(FutureUtils2.getDone(input));
        return;
      } catch (java.util.concurrent.ExecutionException e) {
        failure = e.getCause();
      } catch (Throwable t) {
        failure = t;
      }
      if (!exceptionType.isInstance(failure)) {
        output.setException(failure);
        return;
      }
      Throwable caught = failure;
      try {
        executor.execute(() -> {
          if (output.isDone()) {
            return;
          }
          try {
            output.setFuture(fallback.apply(caught));
          } catch (Throwable t) {
            output.setException(t);
          }
        });
      } catch (RuntimeException rejected) {
        output.setException(rejected);
      }
    }, DirectExecutor.INSTANCE);
    return output;
  }
}
