package unnamed;

/**
 * Item types, each with its wire number.
 */
public enum ItemType implements CodedEnum {
  ITEM_TYPE_UNKNOWN(0),
  CARD(103502346),
  BASIC_PERSON(103985984),
  TACOTOWN_COMMENT(104817566),
  TAG(189235164),
  COMMENT_WITH_REPLIES(126471704),
  /** A post, as MarkItemsReadAction marks it read; no file gives its number. */
  ACTIVITY(1);

  public static ItemType forNumber(int value) {
    switch (value) {
      case 0: return ITEM_TYPE_UNKNOWN;
      case 103502346: return CARD;
      case 103985984: return BASIC_PERSON;
      case 104817566: return TACOTOWN_COMMENT;
      case 189235164: return TAG;
      case 126471704: return COMMENT_WITH_REPLIES;
      case 1: return ACTIVITY;
      default: return null;
    }
  }

  @Override
  public final int getNumber() {
    return number;
  }

  @Override
  public final String toString() {
    return Integer.toString(number);
  }

  ItemType(int uniqueId) {
    number = uniqueId;
  }

  public final int number;
}
