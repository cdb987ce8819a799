package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives the people-intelligence component's shared feature store: one in-memory FeatureStore,
 * made on first use, with no environment, no store behind it and no cache buckets. Each
 * environment's store writes its entries through to it.
 */
public final class FeatureStoreFactory implements Provider2 {
  public final FeatureStoreModule module;
  private FeatureStore store;

  public FeatureStoreFactory(FeatureStoreModule module) {
    this.module = module;
  }

  @Override
  public synchronized FeatureStore get() {
    if (store == null) {
      store = new FeatureStore(null, null, new ConcurrentHashMap());
    }
    return store;
  }
}
