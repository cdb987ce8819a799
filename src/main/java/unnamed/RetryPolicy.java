package unnamed;

/**
 * Defaults that the application's bindings are made with.
 */
public final class RetryPolicy {
  private RetryPolicy() {}

  /** The options of traces that nothing configures. */
  public static TraceOptions defaultTraceOptions() {
    return new TraceOptions();
  }

  /** The device's clock. */
  public static Clock systemClock() {
    return new AndroidClock();
  }
}
