package unnamed;

import java.util.concurrent.Executor;

/**
 * A closing pipeline: a future whose further steps get the pipeline's closer
 * ({@link PipelineCloser}) with the value before them. {@link #from} starts one from a future,
 * {@link #transform} adds a step that takes the closer, {@link #transformWithoutCloser} one with a
 * plain function, and {@link #finishToFuture} finishes it to the future of its last value.
 */
public final class ClosingPipeline extends ResultFuture {
  private final PipelineCloser closer;

  private ClosingPipeline(PipelineCloser closer) {
    this.closer = closer;
  }

  /** Starts a pipeline that follows the given future. */
  public static ClosingPipeline from(ListenableFuture future) {
    ClosingPipeline start = new ClosingPipeline(new PipelineCloser());
    start.setFuture(future);
    return start;
  }

  /** The next step: the function gets the closer and this step's value, on the executor. */
  public final ClosingPipeline transform(ClosingFunction function, Executor executor) {
    return then(Futures2.transform(this, (Function2) input -> function.apply(closer, input), executor));
  }

  /** The next step, made by a plain function from this step's value, on the executor. */
  public final ClosingPipeline transformWithoutCloser(Function2 function, Executor executor) {
    return then(Futures2.transform(this, function, executor));
  }

  /** Finishes the pipeline: the future of its last value. */
  public final ListenableFuture finishToFuture() {
    return this;
  }

  private ClosingPipeline then(ListenableFuture future) {
    ClosingPipeline next = new ClosingPipeline(closer);
    next.setFuture(future);
    return next;
  }
}
