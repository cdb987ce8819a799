package unnamed;

public final class TraceConstants {
  /**
   * Shared default options built once from the value 2.
   */
  public static final RetryPolicy defaultOptions = new RetryPolicy(2);
}
