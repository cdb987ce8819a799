package unnamed;

/**
 * Provides the pair of stores that a key-value cache's value handle wraps.
 */
public interface ObjectPairFactory extends Provider2 {
  @Override
  ObjectPair get();
}
