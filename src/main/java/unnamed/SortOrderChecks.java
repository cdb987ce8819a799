package unnamed;

/** What the square screens read of a stream's ordering settings. */
public final class SortOrderChecks {
  private SortOrderChecks() {}

  /** Whether the settings turn a custom order on. */
  public static boolean isEnabled(SortOrderSettings settings) {
    return settings.enabled;
  }
}
