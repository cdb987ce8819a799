package unnamed;

/**
 * A fixed time that replaces the wall clock. Nothing in the app fixes one, so the wall clock
 * serves.
 */
public final class ClockOverride {
  private ClockOverride() {}

  public static Optional2 getFixedTime() {
    return Optional2.absent();
  }
}
