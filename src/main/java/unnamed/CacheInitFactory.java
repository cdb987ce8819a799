package unnamed;

/**
 * Provides the initializer that a key-value cache binding runs before the cache is made.
 */
public interface CacheInitFactory extends Provider2 {
  @Override
  Object get();
}
