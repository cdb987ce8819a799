/*
 * Value object for one tag on a card. CardCollector.collectCards builds one per tag from a card's
 * tag provider, after null-checking both the card id and the tag.
 */
package unnamed;

/** Contains data of a tag for a card. */
public final class CardTagInfo {
  public String cardId;

  public String tag;

  public CardTagInfo() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardTagInfo) {
      CardTagInfo that = (CardTagInfo) o;
      // Both fields are dereferenced without null checks here and in hashCode.
      if (cardId.equals(that.cardId) && tag.equals(that.tag)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (cardId.hashCode() ^ 1000003) * 1000003 ^ tag.hashCode();
  }

  @Override
  public final String toString() {
    return "CardTagInfo{cardId=" + cardId + ", tag=" + tag + "}";
  }

  public CardTagInfo(String cardId, String tag) {
    this.cardId = cardId;
    this.tag = tag;
  }
}
