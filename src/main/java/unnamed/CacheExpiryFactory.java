package unnamed;

/**
 * Binds the expiry of the account's caches: the storage root and executor.
 */
public final class CacheExpiryFactory implements Factory2 {
  private final Provider2 storageRoot;
  private final Provider2 executor;

  public CacheExpiryFactory(Provider2 storageRoot, Provider2 executor) {
    this.storageRoot = storageRoot;
    this.executor = executor;
  }

  @Override
  public Object get() {
    return new BoundService(storageRoot == null ? null : storageRoot.get(), executor == null ? null : executor.get());
  }
}
