package unnamed;

import java.util.Collections;

/**
 * The card kinds that an account's cards may have, with the stub of the card service and the cache of card
 * data.
 */
public final class CardTypeRegistry {
  public final ItemSet items;
  public final BaseMessage stub;
  public final KeyValueCache cache;

  public CardTypeRegistry() {
    this(new ItemSet(Collections.emptySet()), null, null);
  }

  public CardTypeRegistry(ItemSet items, BaseMessage stub, KeyValueCache cache) {
    this.items = items;
    this.stub = stub;
    this.cache = cache;
  }
}
