package unnamed;

/**
 * Makes one of the account's data stores from its registry, executor, account, locator, storage,
 * options, stores by type and the empty binding; the index names the store.
 */
public final class AccountDataStoreFactory implements Factory2 {
  private final Provider2[] parts;
  private final int index;

  public AccountDataStoreFactory(Provider2 first, Provider2 second, Provider2 account, Provider2 fourth, Provider2 storage,
      Provider2 options, Provider2 seventh, Provider2 eighth, int index, char[] unused, byte[] unused2) {
    this.parts = new Provider2[] {first, second, account, fourth, storage, options, seventh, eighth};
    this.index = index;
  }

  public AccountDataStoreFactory(Provider2 first, Provider2 second, Provider2 account, Provider2 fourth, Provider2 storage,
      Provider2 options, Provider2 seventh, Provider2 eighth, int index, byte[] unused, byte[] unused2) {
    this.parts = new Provider2[] {first, second, account, fourth, storage, options, seventh, eighth};
    this.index = index;
  }

  @Override
  public Object get() {
    Object[] values = new Object[parts.length + 1];
    values[0] = Integer.valueOf(index);
    for (int i = 0; i < parts.length; i++) {
      values[i + 1] = parts[i] == null ? null : parts[i].get();
    }
    return new AccountDataStore(values);
  }
}
