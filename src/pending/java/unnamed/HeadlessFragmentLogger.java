package unnamed;

public final class HeadlessFragmentLogger {

  /**
   * Shared cache spec keyed by a fixed id.
   */
  public static final CacheSpec LOGGER = new CacheSpec(18);
}
