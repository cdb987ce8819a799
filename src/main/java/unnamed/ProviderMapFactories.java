package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Builds map bindings of providers: each key is put with the provider of its value, and the map
 * gives those providers themselves.
 */
public final class ProviderMapFactories {
  private ProviderMapFactories() {}

  public static void put(Object key, Provider2 value, ProviderMapBuilder builder) {
    ProviderMaps.put(key, value, builder);
  }

  public static ProviderMapFactory build(ProviderMapBuilder builder) {
    return new ProviderMapFactory(Collections.unmodifiableMap(new LinkedHashMap<>(builder.entries)));
  }
}
