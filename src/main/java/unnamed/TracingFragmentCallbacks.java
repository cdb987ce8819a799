/*
 * Traces the stretch from a fragment being hidden to its pause. When hidden turns true and tracing
 * is on, it either sets a flag for TraceSection to handle or starts a "FragmentTransaction Popped"
 * span, and on pause it ends whichever was begun. The flag and the trace field are its only state,
 * and at most one of them is set at a time.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;

final class TracingFragmentCallbacks implements FragmentCallbacks {
  final TracingContext traceContext;
  TraceSpan trace;
  boolean tracing;

  @Override
  public final void onFragmentPaused() {
    // The flag path ends the section and returns without touching trace.
    if (this.tracing) {
      this.tracing = false;
      TraceSection.end();
      return;
    }
    TraceSpan traceSpan = this.trace;
    if (traceSpan != null) {
      traceSpan.close();
      this.trace = null;
    }
  }

  @Override
  public final void onFragmentResumed() {}

  @Override
  public final void onFragmentHiddenChanged(boolean z) {
    // An open trace blocks a second start, so repeated hide events do not stack spans.
    if (z && this.trace == null && !TraceSection.isNoOp()) {
      boolean shouldTrace = TraceSection.shouldTrace();
      this.tracing = shouldTrace;
      if (shouldTrace) {
        return;
      }
      this.trace = this.traceContext.startTrace("FragmentTransaction Popped");
    }
  }

  public TracingFragmentCallbacks(TracingContext tracingContext) {
    this.traceContext = tracingContext;
    this.trace = null;
    this.tracing = false;
  }
}
