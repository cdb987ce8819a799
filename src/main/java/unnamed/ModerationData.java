/*
 * Four moderation codes, 0 to 3, with a lookup back from the int. fromCode gives null for any
 * other code, and toString prints the number, so REJECTED prints "2".
 */
package unnamed;

public enum ModerationData implements CodedEnum {
  NEW(0),
  APPROVED(1),
  REJECTED(2),
  HOLD(3);

  public final int value;

  private ModerationData(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
      return value;
  }

  public static ModerationData fromCode(int code) {
        switch (code) {
            case 0:
                return NEW;
            case 1:
                return APPROVED;
            case 2:
                return REJECTED;
            case 3:
                return HOLD;
            default:
                return null;
        }
    }

  @Override
  public String toString() {
      return Integer.toString(value);
  }
}
