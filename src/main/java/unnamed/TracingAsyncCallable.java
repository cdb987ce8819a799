/*
 * A FutureSource whose call and toString depend on mode, while each constructor fills first and
 * second in its own order, so mode must match the constructor used: mode 0 (span, source) runs the
 * source with the span made current; mode 1 (source, future) calls the source directly; mode 2
 * (closeable, provider) calls the provider and ties its result to the closeable's closer; any
 * other mode (task state, source) runs the source at most once.
 */
package unnamed;

import java.io.IOException;

public final class TracingAsyncCallable implements FutureSource {
  private final int mode;
  final Object first;
  final Object second;

  public TracingAsyncCallable(TraceSpanBase traceSpan, FutureSource futureSource, int i) {
    this.mode = i;
    this.first = traceSpan;
    this.second = futureSource;
  }

  public TracingAsyncCallable(TaskStateRef taskState, FutureSource targetCallable, int mode) {
    this.mode = mode;
    this.second = taskState;
    this.first = targetCallable;
  }

  public TracingAsyncCallable(CloseableFuture closeable, FutureProvider provider, int mode) {
    this.mode = mode;
    this.second = closeable;
    this.first = provider;
  }

  public TracingAsyncCallable(FutureSource futureSource, ListenableFuture listenableFuture, int i) {
    this.mode = i;
    this.first = futureSource;
    this.second = listenableFuture;
  }

  @Override
  public final ListenableFuture call() throws Exception {
    switch (this.mode) {
        case 0:
      Object obj = this.first;
      Object obj2 = this.second;
      // The span current before the switch is returned and put back on both the normal and the
      // throwing path, so the caller's span is in place again afterwards.
      TraceState captureState = TraceSection.captureState();
      TraceSpanBase switchSpan = TraceSection.switchSpan(captureState, (TraceSpanBase) obj);
      ListenableFuture listenableFuture;
      try {
        listenableFuture = ((FutureSource) obj2).call();
      } catch (Throwable th) {
        try {
          // Failures are reported and rethrown unchanged; the finally restores the span before the
          // throw leaves.
          ErrorReporter.report(th);
          throw th;
        } finally {
          TraceSection.switchSpan(captureState, switchSpan);
        }
      }
      TraceSection.switchSpan(captureState, switchSpan);
      // getClass throws NullPointerException if the source returned null, after the span is
      // already restored.
      listenableFuture.getClass();
      return listenableFuture;
        case 1:
      return ((FutureSource) this.first).call();
        case 2:
      Closer closer = new Closer();
      try {
        CloseableFuture closeable = ((FutureProvider) this.first).call();
        closeable.closeWith(((CloseableFuture)this.second).closer);
        return closeable.variant;
      } finally {
        ((CloseableFuture)this.second).closer.addListener(closer, DirectExecutor.INSTANCE);
      }
        default:
      // The compare-and-set from NOT_RUN to STARTED lets only the first call run the source; a
      // later call, or one after the state has moved on, gets an already cancelled future.
      return !((TaskStateRef) this.second).compareAndSet(RunStateRef.NOT_RUN,
              RunStateRef.STARTED) ? FutureUtils2.immediateCancelledFuture() : ((FutureSource) this.first).call();
    }
  }

  @Override
  public final String toString() {
    switch (this.mode) {
        case 0:
      return "propagating=[" + this.second + "]";
        case 1:
      // Prints the source, then the future it was built with as the input.
      return this.first.toString() + ", input=[" + this.second + "]";
        default:
      return this.first.toString();
    }
  }
}
