/*
 * Holds a single shared NumberedCardKey constant, created once with the number 7.
 */
package unnamed;

public final class DefaultConfig {
  public static final NumberedCardKey DEFAULT_CONFIG = new NumberedCardKey(7);
}
