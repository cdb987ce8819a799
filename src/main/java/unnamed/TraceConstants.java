package unnamed;

public final class TraceConstants {
  /**
   * Shared default options built once from the value 2.
   */
  public static final NumberedConfig defaultOptions = new NumberedConfig(2);
}
