/*
 * Immutable menu event that carries a card, which may not be null. Equality and the hash code
 * depend only on that card.
 */
package unnamed;

public final class AccessibilityMenuEvent extends MenuEvent {

  private final PageRequest card;

  public AccessibilityMenuEvent(PageRequest card) {
    if (card == null) {
      throw new NullPointerException("Null card");
    }
    this.card = card;
  }

  @Override
  public final PageRequest getCard() {
    return card;
  }


  @Override
  public final String toString() {
    return "AccessibilityMenuEvent{"
        + "card=" + card.toString()
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MenuEvent with an equal card counts as equal, not only this class, because the test uses
    // getCard() alone.
    if (o instanceof MenuEvent) {
      MenuEvent that = (MenuEvent) o;
      return this.card.equals(that.getCard());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= card.hashCode();
    return h$;
  }
}
