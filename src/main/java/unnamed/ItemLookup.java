package unnamed;

/**
 * Picks the item list of a card's envelope that applies here: the first one whose range its filter
 * accepts.
 */
public final class ItemLookup {
  public final CardFilter filter;

  public ItemLookup(CardFilter filter) {
    this.filter = filter;
  }

  /** The first item list of the envelope whose range the filter accepts; null when none does. */
  public ItemList4 lookup(ListEnvelope envelope) {
    for (Object item : envelope.items) {
      ItemList4 list = (ItemList4) item;
      Range2 range = list.header == null ? Range2.DEFAULT_INSTANCE : list.header;
      if (filter.matchesFilter(range, null)) {
        return list;
      }
    }
    return null;
  }
}
