package unnamed;

/**
 * Turns the number of an enum value into its code, the value's place counted from 1, or 0 for a
 * number that the enum does not know. No file gives these enums' numbers or other values, so this build's
 * own numbering knows only 0, the unknown value.
 */
public final class FavoriteCustomCacheItemKt {
  private FavoriteCustomCacheItemKt() {}

  public static int defaultKindForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int thirdKindForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int fourthKindForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int eleventhKindForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int sixteenthKindForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  public static int eighteenthKindForNumber(int number) {
    return number == 0 ? 1 : 0;
  }
}
