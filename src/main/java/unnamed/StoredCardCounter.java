package unnamed;

/**
 * Counts the stored copies of a card in the account's stream store: 1 when the store holds a card
 * of that id, else 0 (a square's membership mixin asks it of the square's invite card).
 */
public final class StoredCardCounter {
  private final DataClient store;

  public StoredCardCounter(DataClient store) {
    this.store = store;
  }

  public ListenableFuture fetch(String cardId) {
    return Futures2.transform(store.getStream(cardId),
        (Function2) card -> Integer.valueOf(card == null ? 0 : 1), DirectExecutor.INSTANCE);
  }
}
