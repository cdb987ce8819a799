package unnamed;

public final class TraceManagerConstants {
  /**
   * Logger keyed by the trace manager's private class name.
   */
  public static final Logger2 privateTraceManagerKey = Logger2.forName("com/google/apps/tiktok/tracing/TraceManager$Private");
}
