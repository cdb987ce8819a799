package unnamed;

/**
 * What a feature repository builds its feature store from: components is the ViewRecycler that
 * holds the store's provider and the map of cached states.
 */
public final class CacheManagerFactory {
  public final Object components;

  public CacheManagerFactory(Object components) {
    this.components = components;
  }
}
