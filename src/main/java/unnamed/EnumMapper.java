package unnamed;

/**
 * Turns the platform number of a client into its code, the value's place counted from 1, or 0 for
 * a number that it does not know. ClientInfo2's platform starts at 1; no file gives other numbers,
 * so this build's own numbering knows 0 and 1.
 */
public final class EnumMapper {
  private EnumMapper() {}

  public static int codeOf(int number) {
    return number == 0 || number == 1 ? number + 1 : 0;
  }

  public static int fromNumber(int number) {
    return codeOf(number);
  }
}
