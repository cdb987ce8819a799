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

  /**
   * The translate state that a stored enum number stands for: numbers 0 to 2 give states 1 to 3
   * (the ones that TranslatePostMixin reads); any other number gives 0, unknown.
   */
  public static int decodeState(int number) {
    return number >= 0 && number <= 2 ? number + 1 : 0;
  }
}
