/*
 * Records entries in a LinkedHashMap, so the built map iterates in put order.
 */
package unnamed;

import java.util.LinkedHashMap;

/** Gathers the entries of an {@link ImmutableMap}, in the order that they are put. */
public final class ImmutableMapBuilder<K, V> {
  private final LinkedHashMap<K, V> entries = new LinkedHashMap<>();

  public ImmutableMapBuilder<K, V> put(K key, V value) {
    if (key == null || value == null) {
      throw new NullPointerException("null key or value: " + key + "=" + value);
    }
    // As nulls never enter, a non-null previous value can only mean a repeated key; the map
    // already holds the new value when this throws.
    V previous = entries.put(key, value);
    if (previous != null) {
      throw new IllegalArgumentException(
          "Multiple entries with same key: " + key + "=" + previous + " and " + key + "=" + value);
    }
    return this;
  }

  public ImmutableMap<K, V> build() {
    return ImmutableMap.wrap(new LinkedHashMap<>(entries));
  }
}
