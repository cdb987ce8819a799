package unnamed;

/**
 * Checks of strings.
 */
public final class StringUtils {
  private StringUtils() {}

  /** True for null and for the empty string. */
  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  /** An empty array of strings, such as a schema part with no statements gives. */
  public static String[] emptyStrings() {
    return new String[0];
  }
}
