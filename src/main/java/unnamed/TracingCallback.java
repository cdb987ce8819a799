/*
 * Forwards a future's success or failure to a delegate callback, each run with the stored span
 * made current and the previous span restored afterwards, also when the delegate throws; anything
 * the delegate throws is reported before it is rethrown.
 */
package unnamed;

public final class TracingCallback implements FutureCallback {
  final TraceSpanBase span;
  final FutureCallback delegate;

  public TracingCallback(TraceSpanBase traceSpan, FutureCallback callback) {
    this.span = traceSpan;
    this.delegate = callback;
  }

  @Override
  public final void onFailure(Throwable th) {
    // A null throwable fails here with NullPointerException, before the span switch, so nothing
    // needs restoring.
    th.getClass();
    TraceSpanBase traceSpan = this.span;
    FutureCallback callback = this.delegate;
    TraceState captureState = TraceSection.captureState();
    TraceSpanBase switchSpan = TraceSection.switchSpan(captureState, traceSpan);
    try {
      callback.onFailure(th);
    } catch (Throwable th2) {
      try {
        ErrorReporter.report(th2);
        throw th2;
      } finally {
        TraceSection.switchSpan(captureState, switchSpan);
      }
    }
    // Restores the span that was current when onFailure began.
    TraceSection.switchSpan(captureState, switchSpan);
  }

  @Override
  public final void onSuccess(Object obj) {
    TraceSpanBase traceSpan = this.span;
    FutureCallback callback = this.delegate;
    TraceState captureState = TraceSection.captureState();
    TraceSpanBase switchSpan = TraceSection.switchSpan(captureState, traceSpan);
    try {
      // Unlike onFailure, a null result is passed on without a check.
      callback.onSuccess(obj);
    } catch (Throwable th) {
      try {
        ErrorReporter.report(th);
        throw th;
      } finally {
        TraceSection.switchSpan(captureState, switchSpan);
      }
    }
    TraceSection.switchSpan(captureState, switchSpan);
  }
}
