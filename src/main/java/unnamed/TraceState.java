package unnamed;

/**
 * The trace state of one thread: the span that work on it runs under.
 */
public final class TraceState {
  /** A state that belongs to no thread, for recorders that hold nothing. */
  public static final TraceState EMPTY = new TraceState();

  TraceSpanBase current;
}
