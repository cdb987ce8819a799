package unnamed;

import java.util.Map;

/** An account component's entry to its card loader cache and its cache synclets, by key. */
public interface CacheEntryPoint {
  CardLoaderCache getCardLoaderCache();

  Map getCacheModules();
}
