package unnamed;

import java.util.Collection;

/** A map that keeps several values under a key. */
public interface MultiValueMap<K, V> {
    /** Whether a value is kept under the key. */
    boolean containsKey(Object key);

    /** The values under the key; empty when there are none. */
    Collection<V> get(K key);

    /** Keeps the value under the key; false when it was kept there already. */
    boolean put(K key, V value);

    /** Drops the value from under the key; false when it was not there. */
    boolean remove(K key, V value);
}
