/*
 * Five priority codes, 0 to 4, with a reverse lookup. fromValue returns null for anything else,
 * such as 5 or -1, and toString gives the digits, so MEDIUM prints "4".
 */
package unnamed;

public enum Priority2 implements CodedEnum {
  UNKNOWN_PRIORITY(0),
  INVISIBLE(1),
  LOW(2),
  HIGH(3),
  MEDIUM(4);

  public final int value;

  private Priority2(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
      return value;
  }

  public static Priority2 fromValue(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_PRIORITY;
            case 1:
                return INVISIBLE;
            case 2:
                return LOW;
            case 3:
                return HIGH;
            case 4:
                return MEDIUM;
            default:
                return null;
        }
    }

  @Override
  public String toString() {
      return Integer.toString(value);
  }
}
