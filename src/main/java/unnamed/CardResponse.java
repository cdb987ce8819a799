package unnamed;

/**
 * The answer to a request for one card (a post or a card of a stream): the card, or null when the
 * answer holds none.
 */
public interface CardResponse {
  PageRequest getCard();
}
