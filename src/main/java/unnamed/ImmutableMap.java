/*
 * Answers every map query by delegating to one wrapped map, which builder and copyOf fill in put
 * order after ImmutableMapBuilder has refused null keys or values and repeated keys.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** A map that cannot be changed once made; its entries keep the order that they were given in. */
public final class ImmutableMap<K, V> extends AbstractMap<K, V> {
  private final Map<K, V> entries;

  /**
   * Keeps the given map without copying it; wrap passes an unmodifiable view of a fresh
   * LinkedHashMap, so no outside code holds a reference that can change it.
   */
  ImmutableMap(Map<K, V> entries) {
    this.entries = entries;
  }

  public static <K, V> ImmutableMapBuilder<K, V> builder() {
    return new ImmutableMapBuilder<>();
  }

  public static <K, V> ImmutableMap<K, V> of(K key, V value) {
    return ImmutableMap.<K, V>builder().put(key, value).build();
  }

  public static <K, V> ImmutableMap<K, V> of(K key1, V value1, K key2, V value2) {
    return ImmutableMap.<K, V>builder().put(key1, value1).put(key2, value2).build();
  }

  /** The entries of map in its order; no key or value may be null. */
  @SuppressWarnings("unchecked")
  public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    // An ImmutableMap comes back as is; any other map is copied entry by entry, so a null key or
    // value in it throws NullPointerException from put.
    if (map instanceof ImmutableMap) {
      return (ImmutableMap<K, V>) map;
    }
    ImmutableMapBuilder<K, V> builder = builder();
    for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
      builder.put(entry.getKey(), entry.getValue());
    }
    return builder.build();
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return entries.entrySet();
  }

  @Override
  public V get(Object key) {
    return entries.get(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return entries.containsKey(key);
  }

  @Override
  public int size() {
    return entries.size();
  }

  static <K, V> ImmutableMap<K, V> wrap(LinkedHashMap<K, V> copy) {
    return new ImmutableMap<>(Collections.unmodifiableMap(copy));
  }
}
