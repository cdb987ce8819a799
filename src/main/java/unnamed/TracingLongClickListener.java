package unnamed;

import android.view.View;

/**
 * Runs each long click of the wrapped listener inside its own span named traceName, unless
 * tracing is a no-op.
 */
final class TracingLongClickListener implements View.OnLongClickListener {
  private final TracingContext traceContext;
  private final String traceName;
  private final View.OnLongClickListener delegate;

  TracingLongClickListener(TracingContext traceContext, String traceName,
      View.OnLongClickListener delegate) {
    this.traceContext = traceContext;
    this.traceName = traceName;
    this.delegate = delegate;
  }

  @Override
  public final boolean onLongClick(View view) {
    if (TraceSection.isNoOp()) {
      return delegate.onLongClick(view);
    }
    TraceSpan span = traceContext.startTrace(traceName);
    try {
      return delegate.onLongClick(view);
    } finally {
      span.close();
    }
  }
}
