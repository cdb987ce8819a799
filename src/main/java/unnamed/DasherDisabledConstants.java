/*
 * Holds one static DasherDisabledCache, built with the argument 12.
 */
package unnamed;

public final class DasherDisabledConstants {
  public static final DasherDisabledCache sharedCache = new DasherDisabledCache(12);
}
