package unnamed;

/**
 * Makes the cleaner of the account's caches that no config names any more.
 */
public final class OrphanCacheCleanerFactory implements Factory2 {
  private final Provider2 configs;
  private final Provider2 storage;
  private final Provider2 executor;

  public OrphanCacheCleanerFactory(Provider2 configs, Provider2 storage, Provider2 executor) {
    this.configs = configs;
    this.storage = storage;
    this.executor = executor;
  }

  @Override
  public Object get() {
    return new OrphanCacheCleaner(configs == null ? null : configs.get(), storage == null ? null : storage.get(), executor == null ? null : executor.get());
  }
}
