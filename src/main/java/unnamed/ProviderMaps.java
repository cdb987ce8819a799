package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Builds map bindings: each key is put with the provider of its value.
 */
public final class ProviderMaps {
  private ProviderMaps() {}

  public static void put(Object key, Provider2 value, ProviderMapBuilder builder) {
    if (builder.entries.put(key, value) != null) {
      throw new IllegalArgumentException("Key put twice: " + key);
    }
  }

  public static ClassMapFactory build(ProviderMapBuilder builder) {
    return new ClassMapFactory(Collections.unmodifiableMap(new LinkedHashMap<>(builder.entries)));
  }
}
