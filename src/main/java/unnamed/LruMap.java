package unnamed;

import java.util.LinkedHashMap;

/** A map that keeps its entries in the order that they were put. */
public class LruMap<K, V> extends LinkedHashMap<K, V> {
  public LruMap() {
  }

  /** A map with room for capacity entries before it grows. */
  public LruMap(int capacity) {
    super(capacity);
  }

  /**
   * Readies the map for capacity entries; a hash map grows by itself as entries are put, so there is
   * nothing to do ahead of them.
   */
  public void ensureCapacity(int capacity) {
  }
}
