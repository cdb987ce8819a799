package unnamed;

public enum AppFeature implements CodedEnum {
  // no file gives this enum's numbers or other values: the numbers are this build's own
  UNKNOWN(0), GPLUS_PHOTOS(1);

  private final int value;

  AppFeature(int value) {
    this.value = value;
  }

  public static AppFeature forNumber(int number) {
    switch (number) {
      case 0:
        return UNKNOWN;
      case 1:
        return GPLUS_PHOTOS;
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
