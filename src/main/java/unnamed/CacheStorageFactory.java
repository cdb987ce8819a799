/*
 * Builds a new CacheStorage on each get from three providers, in the order context, executor,
 * cache directory, which is the order of the storage's dependencies list.
 */
package unnamed;

/**
 * Makes the storage of the account's caches.
 */
public final class CacheStorageFactory implements Factory2 {
  private final Provider2 context;
  private final Provider2 executor;
  private final Provider2 cacheDirectory;

  public CacheStorageFactory(Provider2 context, Provider2 executor, Provider2 cacheDirectory) {
    this.context = context;
    this.executor = executor;
    this.cacheDirectory = cacheDirectory;
  }

  @Override
  public Object get() {
    // A null provider gives a null entry instead of a failure.
    return new CacheStorage(context == null ? null : context.get(), executor == null ? null : executor.get(), cacheDirectory == null ? null : cacheDirectory.get());
  }
}
