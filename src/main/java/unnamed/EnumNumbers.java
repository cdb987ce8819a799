package unnamed;

/** Maps a proto enum's wire number to its kind: number + 1 for the known numbers, 0 for any other. */
public final class EnumNumbers {
  /** Thumbnail levels have the numbers 0 to 3 (kinds 1 to 4). */
  private static final int LEVEL_COUNT = 4;

  private EnumNumbers() {}

  public static int kindOf(int number) {
    return number >= 0 && number < LEVEL_COUNT ? number + 1 : 0;
  }
}
