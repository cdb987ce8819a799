/*
 * Holds one static CacheValueProvider, created once with argument 18, for shared use.
 */
package unnamed;

public final class HeadlessFragmentLogger {

  public static final CacheValueProvider LOGGER = new CacheValueProvider(18);
}
