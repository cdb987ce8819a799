/*
 * Wraps a selection listener so each selection callback runs between TraceSection.begin and end
 * and, when tracing is on, inside a span with a fixed name.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class TracingItemSelectedListener implements AdapterView.OnItemSelectedListener {
  final TracingContext traceContext;
  final AdapterView.OnItemSelectedListener delegate;
  final String traceName;

  public TracingItemSelectedListener(
      TracingContext tracingContext, AdapterView.OnItemSelectedListener onItemSelectedListener) {
    this.traceContext = tracingContext;
    this.delegate = onItemSelectedListener;
    // The span name is the same for every instance; the constructor takes no name.
    this.traceName = "Square category selected.";
  }

  @Override
  public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
    TraceSpan startTrace;
    // begin is matched by end in the finally, which also covers the no-op early return and any
    // throw.
    TraceSection.begin();
    try {
      if (TraceSection.isNoOp()) {
        this.delegate.onItemSelected(adapterView, view, i, j);
        return;
      }
      String str = this.traceName;
      TracingContext tracingContext = this.traceContext;
      startTrace = tracingContext.startTrace(str);
      try {
        this.delegate.onItemSelected(adapterView, view, i, j);
      } catch (Throwable th) {
        try {
          startTrace.close();
        } catch (Throwable th2) {
          Utils.addSuppressed(th, th2);
        }
        throw th;
      }
      startTrace.close();
    } finally {
      TraceSection.end();
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> adapterView) {
    TraceSection.begin();
    try {
      if (!TraceSection.isNoOp()) {
        String str = this.traceName;
        TracingContext tracingContext = this.traceContext;
        // The span is started and closed at once, so it marks the event with no work inside it.
        tracingContext.startTrace(str).close();
      }
    } finally {
      TraceSection.end();
    }
  }
}
