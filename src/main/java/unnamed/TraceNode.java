package unnamed;

/**
 * A place in a trace that later work can continue from: the span that was current when the node
 * was made, or none.
 */
public final class TraceNode {
  final TraceSpanBase span;

  private TraceNode(TraceSpanBase span) {
    this.span = span;
  }

  /** The node of the span that is current on this thread. */
  public static TraceNode getInstance() {
    return new TraceNode(TraceSection.currentSpan());
  }

  /** A node to continue the current trace from, for work that starts later. */
  public static TraceNode create() {
    return getInstance();
  }

  /** Whether no trace runs here yet, so that new work starts a trace of its own. */
  public boolean isEnabled() {
    return span == null;
  }

  /**
   * Makes the node's span current on this thread until the result is closed; the span itself goes
   * on, since it belongs to the trace that made it.
   */
  public ScopedResource startScope() {
    return new ScopedResource(span, true);
  }
}
