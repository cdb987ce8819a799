package unnamed;

/**
 * Turns the number of an enum value into its code, the value's place counted from 1, or 0 for a
 * number that the enum does not know. No file gives these enums' numbers or other values, so this build's
 * own numbering knows only 0, the unknown value. It also names the cache key of a saved search.
 */
public final class CommonUtils {
  private CommonUtils() {}

  public static int typeForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int kindForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int modeForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int levelForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int statusForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int stateForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  /** The key under which the definition of one saved search is cached. */
  public static String buildSavedSearchKey(String savedSearchId) {
    return "custom_streams:saved_search_definition:" + savedSearchId;
  }
}
