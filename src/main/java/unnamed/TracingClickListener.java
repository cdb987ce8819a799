package unnamed;

import android.view.View;

/**
 * Runs each click of the wrapped listener inside its own span named traceName, unless tracing is
 * a no-op.
 */
final class TracingClickListener implements View.OnClickListener {
  private final TracingContext traceContext;
  private final String traceName;
  private final View.OnClickListener delegate;

  TracingClickListener(TracingContext traceContext, String traceName,
      View.OnClickListener delegate) {
    this.traceContext = traceContext;
    this.traceName = traceName;
    this.delegate = delegate;
  }

  @Override
  public final void onClick(View view) {
    if (TraceSection.isNoOp()) {
      delegate.onClick(view);
      return;
    }
    TraceSpan span = traceContext.startTrace(traceName);
    try {
      delegate.onClick(view);
    } finally {
      span.close();
    }
  }
}
