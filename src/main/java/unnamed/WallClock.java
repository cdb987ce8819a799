package unnamed;

/**
 * The time of day as the device's clock tells it.
 */
public class WallClock {
  /** Milliseconds since the epoch. */
  public static long now() {
    return System.currentTimeMillis();
  }
}
