package unnamed;

/**
 * The flag constants that a flag value factory (FlagValueFactoryImpl) resolves: 1 to 74, each the
 * proto number of its flag plus one (constant 1 is number 0, the unknown flag, which is false).
 */
public final class EnumUtils {
  private static final int COUNT = 74;

  private EnumUtils() {
  }

  /** Every constant, in order. */
  public static int[] values() {
    int[] values = new int[COUNT];
    for (int i = 0; i < COUNT; i++) {
      values[i] = i + 1;
    }
    return values;
  }

  /** The constant of a flag's proto number, or 0 for a number that no flag has. */
  public static int numberOf(int number) {
    return number >= 0 && number < COUNT ? number + 1 : 0;
  }
}
