package unnamed;

/**
 * Checks of strings.
 */
public final class StringUtils {
  private StringUtils() {}

  /** {@link Utils#equal} under the name that some callers use. */
  public static boolean equal(Object first, Object second) {
    return Utils.equal(first, second);
  }

  /** True for null and for the empty string. */
  /** {@link Utils#toEnumValue} under the name that some callers use. */
  public static int toEnumValue(int number) {
    return Utils.toEnumValue(number);
  }

  /** The app's web address of the path (such as "/people/followers"), on the site that the registry's UrlPolicy gives. */
  public static String buildUrl(android.content.Context context, String path) {
    return ComponentRegistry.get(context, UrlPolicy.class).getBaseUrl() + path;
  }

  /** The string, with null read as the empty string (the names of a Span2). */
  public static String normalize(String string) {
    return string == null ? "" : string;
  }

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

  /**
   * The code of a media card's source type number, its place counted from 1 (MediaPickerCardPresenter
   * reads codes 2, 4 and 5), or 0 for a number that it does not know.
   */
  public static int parseType(int number) {
    return number >= 0 && number < 5 ? number + 1 : 0;
  }

  /**
   * The code of a circle's notification setting: 1 to 3 for the numbers 0 to 2 (3, the last, has
   * notifications on), 0 when unknown.
   */
  public static int decodeNotificationSetting(int number) {
    return number >= 0 && number <= 2 ? number + 1 : 0;
  }

  /** The code of a mute state: 1 or 2 for the numbers 0 and 1, 0 when unknown. */
  public static int muteStateOf(int number) {
    return number >= 0 && number < 2 ? number + 1 : 0;
  }

  /** The prefix followed by the number, as in "Unsupported view type 7". */
  public static String concat(int value, String prefix) {
    return prefix + value;
  }

  /**
   * The code of a circle's visibility type number, its place counted from 1 (PinnedFlairAdapter
   * reads codes 2, 4 and 5), or 0 for a number that it does not know.
   */
  public static int mapVisibilityType(int number) {
    return number >= 0 && number < 5 ? number + 1 : 0;
  }

  /** message followed by the code, as in "HTTP 503". */
  public static String formatWithCode(int code, String message) {
    return message + code;
  }

  /** The kind that a media item's type number stands for, counted from 1; 0 for a number that names none. */
  public static int parseIndex(int number) {
    return number >= 0 && number < 4 ? number + 1 : 0;
  }

  /** Null for a null or empty string, else the string. */
  public static String nullIfEmpty(String string) {
    return string == null || string.isEmpty() ? null : string;
  }
}
