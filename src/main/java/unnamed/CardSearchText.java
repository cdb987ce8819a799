/*
 * Pairs a card id with its search text as a value object. CardCollector.collectCard null-checks
 * both strings before building one.
 */
package unnamed;

public final class CardSearchText {

  public String cardId;

  public String searchText;

  public CardSearchText() {}

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardSearchText) {
      CardSearchText that = (CardSearchText) o;
      // Both fields are dereferenced here and in hashCode, so an instance made with the
      // no-argument constructor must have them set before it is compared or hashed.
      if (cardId.equals(that.cardId) && searchText.equals(that.searchText)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (cardId.hashCode() ^ 1000003) * 1000003 ^ searchText.hashCode();
  }

  @Override
  public final String toString() {
    return "CardSearchText{cardId=" + cardId + ", searchText=" + searchText + "}";
  }

  public CardSearchText(String cardId, String searchText) {
    this.cardId = cardId;
    this.searchText = searchText;
  }
}
