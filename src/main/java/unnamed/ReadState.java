/*
 * Six read-state codes, 0 to 5, with a reverse lookup. fromValue gives null outside that range,
 * and toString yields the number, so SEEN becomes "4".
 */
package unnamed;

public enum ReadState implements CodedEnum {
  UNKNOWN_READ_STATE(0),
  UNREAD(1),
  READ(2),
  DELETED(3),
  SEEN(4),
  DISMISSED(5);

  public final int value;

  private ReadState(int value) {
    this.value = value;
  }

  @Override
  public int getNumber() {
      return value;
  }

  public static ReadState fromValue(int value) {
        switch (value) {
            case 0: return UNKNOWN_READ_STATE;
            case 1: return UNREAD;
            case 2: return READ;
            case 3: return DELETED;
            case 4: return SEEN;
            case 5: return DISMISSED;
            default: return null;
        }
    }

  @Override
  public String toString() {
      return Integer.toString(value);
  }
}
