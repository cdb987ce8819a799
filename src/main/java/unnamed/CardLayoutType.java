package unnamed;

/**
 * How a basic card lays out its media and text; a card's layout data lists the numbers of the
 * types it asks for. No file gives the numbers: they are this build's own, UNKNOWN first.
 */
public enum CardLayoutType {
  UNKNOWN(0),
  STANDARD(1),
  STANDARD_COMPACT(2),
  STANDARD_COMPACT_NO_IMAGE(3),
  IMAGE_WITH_ICON(4),
  IMAGE_WITH_TEXT_BELOW(5),
  IMAGE_WITH_TEXT_BELOW_V2(6),
  TEXT_WITH_IMAGE_BELOW(7),
  PRIMARY_TEXT_WITH_STYLE(8),
  PRIMARY_TEXT_WITH_STYLE_AND_ICON(9);

  public final int number;

  CardLayoutType(int number) {
    this.number = number;
  }

  /** The type of the number, or null for a number that no type has. */
  public static CardLayoutType fromNumber(int number) {
    for (CardLayoutType type : values()) {
      if (type.number == number) {
        return type;
      }
    }
    return null;
  }
}
