package unnamed;

import j$.util.Optional;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The feature results cached for one environment. cacheBuckets maps each bucket of cached states to
 * its CacheBucket; new entries are written through to backingStore, which keeps them by saved state.
 */
public final class FeatureStore {
  public final ServiceEnvironment environment;
  public final FeatureStore backingStore;
  public final Map cacheBuckets;
  private final Map entries = new ConcurrentHashMap();

  public FeatureStore(ServiceEnvironment environment, FeatureStore backingStore, Map cacheBuckets) {
    this.environment = environment;
    this.backingStore = backingStore;
    this.cacheBuckets = cacheBuckets;
  }

  /** Keeps every entry of map, replacing one kept under the same key; done at once. */
  public final ListenableFuture writeAll(Map map) {
    entries.putAll(map);
    return FutureUtils2.immediateFuture(null);
  }

  /**
   * The entry kept for each of the features (a CachedFeatureEntry), as a future of an Optional
   * that is empty for a feature with no entry; done at once.
   */
  public final ImmutableMap load(Collection features) {
    ImmutableMapBuilder builder = ImmutableMap.builder();
    for (Object feature : features) {
      builder.put(feature, FutureUtils2.immediateFuture(Optional.ofNullable(entries.get(feature))));
    }
    return builder.build();
  }
}
