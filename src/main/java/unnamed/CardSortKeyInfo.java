/*
 * Value object for one sort key entry of a card. CardCollector.collectCards builds one for each
 * sort key field whose card type matches the card, always with a non-null card id.
 */
package unnamed;

/**
 * Container for storing sort key and cache id fields.
 *
 * <p>The sort key value and the cache id may be null.
 */
public final class CardSortKeyInfo {
  public String cardId;

  public String sortKeyFieldName;

  public String sortKeyValue;

  public String cacheId;

  public CardSortKeyInfo() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardSortKeyInfo) {
      CardSortKeyInfo that = (CardSortKeyInfo) o;
      // Only cardId is dereferenced directly. The other three fields compare null-safely, matching
      // the class comment that they may be null.
      if (cardId.equals(that.cardId)
          && (sortKeyFieldName == null
              ? that.sortKeyFieldName == null
              : sortKeyFieldName.equals(that.sortKeyFieldName))
          && (sortKeyValue == null
              ? that.sortKeyValue == null
              : sortKeyValue.equals(that.sortKeyValue))
          && (cacheId == null ? that.cacheId == null : cacheId.equals(that.cacheId))) {
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Fields fold in order by xor and multiplication by 1000003, with a null field contributing 0,
    // so equal instances hash equally.
    int h = cardId.hashCode() ^ 1000003;
    h = (h * 1000003 ^ (sortKeyFieldName == null ? 0 : sortKeyFieldName.hashCode())) * 1000003;
    h = (h ^ (sortKeyValue == null ? 0 : sortKeyValue.hashCode())) * 1000003;
    return h ^ (cacheId != null ? cacheId.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "CardSortKeyInfo{cardId=" + cardId + ", sortKeyFieldName=" + sortKeyFieldName
        + ", sortKeyValue=" + sortKeyValue + ", cacheId=" + cacheId + "}";
  }

  /**
   * Stores the values as given, with no null checks, so the caller must supply a non-null cardId.
   */
  public CardSortKeyInfo(
      String cardId, String sortKeyFieldName, String sortKeyValue, String cacheId) {
    this.cardId = cardId;
    this.sortKeyFieldName = sortKeyFieldName;
    this.sortKeyValue = sortKeyValue;
    this.cacheId = cacheId;
  }
}
