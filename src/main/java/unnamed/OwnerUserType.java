package unnamed;

public enum OwnerUserType implements CodedEnum {
  // no file gives this enum's numbers or other values: the numbers are this build's own
  OWNER_USER_TYPE_UNKNOWN(0);

  private final int value;

  OwnerUserType(int value) {
    this.value = value;
  }

  public static OwnerUserType forNumber(int number) {
    switch (number) {
      case 0:
        return OWNER_USER_TYPE_UNKNOWN;
      default:
        return null;
    }
  }

  public static OwnerUserType fromValue(int number) {
    return forNumber(number);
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
