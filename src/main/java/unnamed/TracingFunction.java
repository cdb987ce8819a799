/*
 * Wraps a one-argument function so each apply runs with the stored span made current, reports and
 * rethrows any throwable, and puts back the previously current span on both paths.
 */
package unnamed;

public final class TracingFunction implements Function2 {
  final TraceSpanBase span;
  final Function2 delegate;

  public TracingFunction(TraceSpanBase traceSpan, Function2 function) {
    this.span = traceSpan;
    this.delegate = function;
  }

  @Override
  public final Object apply(Object obj) {
    TraceSpanBase traceSpan = this.span;
    Function2 function2 = this.delegate;
    TraceState captureState = TraceSection.captureState();
    TraceSpanBase switchSpan = TraceSection.switchSpan(captureState, traceSpan);
    Object result;
    try {
      result = function2.apply(obj);
    } catch (Throwable th) {
      try {
        ErrorReporter.report(th);
        throw th;
      } finally {
        TraceSection.switchSpan(captureState, switchSpan);
      }
    }
    TraceSection.switchSpan(captureState, switchSpan);
    return result;
  }

  @Override
  public final String toString() {
    // Shows only the wrapped function, not the span.
    return "propagating=[" + this.delegate + "]";
  }
}
