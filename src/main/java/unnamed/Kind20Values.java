package unnamed;

public enum Kind20Values implements CodedEnum {
  // no file gives this enum's numbers or other values: the numbers are this build's own
  UNKNOWN(0);

  private final int value;

  Kind20Values(int value) {
    this.value = value;
  }

  public static Kind20Values forNumber(int number) {
    switch (number) {
      case 0:
        return UNKNOWN;
      default:
        return null;
    }
  }

  @Override
  public final int getNumber() {
    return this.value;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.value);
  }
}
