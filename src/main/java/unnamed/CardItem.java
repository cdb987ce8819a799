package unnamed;

/**
 * One kind of card that the card type registry knows: its family and its name or number.
 */
public final class CardItem {
  public final String family;
  public final Object name;

  public CardItem(String family, Object name) {
    this.family = family;
    this.name = name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CardItem && ((CardItem) other).family.equals(family) && ((CardItem) other).name.equals(name);
  }

  @Override
  public int hashCode() {
    return family.hashCode() * 31 + name.hashCode();
  }

  @Override
  public String toString() {
    return family + ":" + name;
  }
}
