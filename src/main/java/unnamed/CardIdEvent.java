package unnamed;

/**
 * Event with a cardId. Used to mark a card as read. See {@link MarkAsReadTracker}.
 */
public abstract class CardIdEvent implements Event {
  /**
   * Must not return null, because MarkAsReadTracker uses the id as an LruCache key.
   */
  public abstract String getCardId();
}
