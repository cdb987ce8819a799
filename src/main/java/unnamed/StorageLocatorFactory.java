package unnamed;

/**
 * Binds the locator of the account's primary storage on its executor.
 */
public final class StorageLocatorFactory implements Factory2 {
  private final Provider2 storage;
  private final Provider2 executor;

  public StorageLocatorFactory(Provider2 storage, Provider2 executor) {
    this.storage = storage;
    this.executor = executor;
  }

  @Override
  public Object get() {
    return new BoundService(storage == null ? null : storage.get(), executor == null ? null : executor.get());
  }
}
