/*
 * An immutable event carrying one non-null card id. Its equality and hash depend only on that id.
 */
package unnamed;

public final class MarkAsReadEvent extends CardIdEvent {
  private final String cardId;

  public MarkAsReadEvent(String cardId) {
    if (cardId == null) {
      throw new NullPointerException("Null cardId");
    }
    this.cardId = cardId;
  }

  @Override
  public String getCardId() {
    return cardId;
  }

  @Override
  public String toString() {
    return "MarkAsReadEvent{cardId=" + cardId + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any CardIdEvent with the same id, not only to another MarkAsReadEvent.
    if (o instanceof CardIdEvent) {
      CardIdEvent that = (CardIdEvent) o;
      return (this.cardId.equals(that.getCardId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The hash is 1000003 XOR the id's hash, which matches equals because both use only the id.
    h$ *= 1000003;
    h$ ^= cardId.hashCode();
    return h$;
  }

}
