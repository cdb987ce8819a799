package unnamed;

/**
 * Holds a span as the current one on this thread; closing it makes the span's parent current
 * again and ends the span, unless the span is attached to a future, which ends it when done.
 */
public final class ScopedResource implements TraceSpan {
  private final TraceSpanBase span;

  /**
   * @param attached whether the span already ends through a future, so that close only leaves it
   */
  public ScopedResource(TraceSpanBase span, boolean attached) {
    this.span = span;
    if (attached) {
      synchronized (span) {
        span.attached = true;
      }
    }
    TraceSection.captureState().current = span;
  }

  /** Ends the span when the future is done, whatever close does meanwhile. */
  @Override
  public ListenableFuture attach(ListenableFuture future) {
    return span.attach(future);
  }

  @Override
  public void close() {
    span.close();
  }
}
