package unnamed;

/** Small string helpers: null read as the empty string. */
public final class StringUtil {
  private StringUtil() {}

  /** The string, or "" when it is null. */
  public static String nullToEmpty(String value) {
    return value == null ? "" : value;
  }

  /** Whether the string is null or has no characters. */
  public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }
}
