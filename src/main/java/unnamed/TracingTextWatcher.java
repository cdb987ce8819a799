/*
 * Forwards the three text-change callbacks to a delegate, each inside its own span named traceName
 * unless tracing is a no-op, in which case the delegate runs with no span. If the delegate throws,
 * the span is still closed, a close failure is attached as suppressed, and the delegate's
 * throwable is rethrown; on success the span closes after the delegate returns.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class TracingTextWatcher implements TextWatcher {
  final TracingContext traceContext;
  final TextWatcher delegate;
  final String traceName;

  @Override
  public final void afterTextChanged(Editable editable) {
    TraceSpan startTrace;
    // Each callback checks the no-op state itself, so a watcher made while tracing was on skips
    // spans once tracing is off.
    if (TraceSection.isNoOp()) {
      this.delegate.afterTextChanged(editable);
      return;
    }
    String str = this.traceName;
    TracingContext tracingContext = this.traceContext;
    startTrace = tracingContext.startTrace(str);
    try {
      this.delegate.afterTextChanged(editable);
    } catch (Throwable th) {
      try {
        startTrace.close();
      } catch (Throwable th2) {
        // Suppressing keeps the delegate's failure as the one thrown.
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    startTrace.close();
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    TraceSpan startTrace;
    if (TraceSection.isNoOp()) {
      this.delegate.beforeTextChanged(charSequence, i, i2, i3);
      return;
    }
    String str = this.traceName;
    TracingContext tracingContext = this.traceContext;
    // Spans are per callback, so one edit that fires the before, on and after callbacks makes
    // three spans.
    startTrace = tracingContext.startTrace(str);
    try {
      this.delegate.beforeTextChanged(charSequence, i, i2, i3);
    } catch (Throwable th) {
      try {
        startTrace.close();
      } catch (Throwable th2) {
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    startTrace.close();
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    TraceSpan startTrace;
    if (TraceSection.isNoOp()) {
      this.delegate.onTextChanged(charSequence, i, i2, i3);
      return;
    }
    String str = this.traceName;
    TracingContext tracingContext = this.traceContext;
    startTrace = tracingContext.startTrace(str);
    try {
      this.delegate.onTextChanged(charSequence, i, i2, i3);
    } catch (Throwable th) {
      try {
        startTrace.close();
      } catch (Throwable th2) {
        // As in the other callbacks, a failure from close never replaces the delegate's throwable.
        Utils.addSuppressed(th, th2);
      }
      throw th;
    }
    startTrace.close();
  }

  public TracingTextWatcher(TracingContext tracingContext, TextWatcher textWatcher, String str) {
    this.traceContext = tracingContext;
    this.delegate = textWatcher;
    this.traceName = str;
  }
}
