package unnamed;

/**
 * Adapts the account's user data store for the account state: hands on the store.
 */
public final class DataStoreAdapter implements Factory2 {
  private final Provider2 store;

  public DataStoreAdapter(Provider2 store) {
    this.store = store;
  }

  @Override
  public Object get() {
    return store.get();
  }
}
