package unnamed;

/**
 * The role of a styled string card's text (StyleInfo.role): plain text or a section header. No
 * file gives the numbers; these are this build's own.
 */
public enum TextRole implements CodedEnum {
  UNKNOWN(0),
  STANDARD(1),
  HEADER(2);

  public final int value;

  private TextRole(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    return value;
  }

  public static TextRole forNumber(int value) {
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return STANDARD;
      case 2:
        return HEADER;
      default:
        return null;
    }
  }
}
