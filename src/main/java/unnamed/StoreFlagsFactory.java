package unnamed;

/** Reads the store feature's flags from the account's flag store. */
public final class StoreFlagsFactory implements Factory2 {
  private final Provider2 flagStore;

  public StoreFlagsFactory(Provider2 flagStore) {
    this.flagStore = flagStore;
  }

  public static StoreFlags create(FlagStore store) {
    return new StoreFlags(store);
  }

  @Override
  public Object get() {
    return create((FlagStore) flagStore.get());
  }
}
