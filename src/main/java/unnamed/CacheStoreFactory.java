package unnamed;

/**
 * Binds the store of the account's caches on its primary storage.
 */
public final class CacheStoreFactory implements Factory2 {
  private final Provider2 storage;
  private final Provider2 cacheStorage;

  public CacheStoreFactory(Provider2 storage, Provider2 cacheStorage) {
    this.storage = storage;
    this.cacheStorage = cacheStorage;
  }

  @Override
  public Object get() {
    return new BoundService(storage == null ? null : storage.get(), cacheStorage == null ? null : cacheStorage.get());
  }
}
