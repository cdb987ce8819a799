/*
 * Holds one static NumberedCardKey, created with the argument 16 when the class loads.
 */
package unnamed;

public final class SocialPostPools
{
  public static final NumberedCardKey viewPool = new NumberedCardKey(16);
}
