package unnamed;

import java.util.concurrent.Executor;

/**
 * A closing pipeline: a future whose further steps get the pipeline's closer ({@link dtk}) with
 * the value before them. {@link #a} starts one from a future, {@link #b} adds a step that takes
 * the closer, {@link #c} one with a plain function, and {@link #j} finishes it to the future of
 * its last value.
 */
public final class nsr extends ResultFuture {
  private final dtk closer;

  private nsr(dtk closer) {
    this.closer = closer;
  }

  /** Starts a pipeline that follows the given future. */
  public static nsr a(ListenableFuture future) {
    nsr start = new nsr(new dtk());
    start.setFuture(future);
    return start;
  }

  /** The next step: the function gets the closer and this step's value, on the executor. */
  public final nsr b(nsp function, Executor executor) {
    return then(Futures2.transform(this, (Function2) input -> function.a(closer, input), executor));
  }

  /** The next step, made by a plain function from this step's value, on the executor. */
  public final nsr c(Function2 function, Executor executor) {
    return then(Futures2.transform(this, function, executor));
  }

  /** Finishes the pipeline: the future of its last value. */
  public final ListenableFuture j() {
    return this;
  }

  private nsr then(ListenableFuture future) {
    nsr next = new nsr(closer);
    next.setFuture(future);
    return next;
  }
}
