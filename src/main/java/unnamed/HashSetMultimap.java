/*
 * Maps each key to an insertion-ordered set that is made lazily, so a key stays in the backing map
 * only while it holds at least one value.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** A MultiValueMap that keeps each key's values as a set, in the order they were put. */
public final class HashSetMultimap<K, V> implements MultiValueMap<K, V> {
    private final Map<K, Set<V>> map = new HashMap<>();

    private HashSetMultimap() {
    }

    public static <K, V> HashSetMultimap<K, V> create() {
        return new HashSetMultimap<>();
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Collection<V> get(K key) {
        Set<V> values = map.get(key);
        // A missing key gives an empty set, not null, and callers get a read-only view, so every
        // change goes through put or remove.
        return values == null ? Collections.<V>emptySet() : Collections.unmodifiableSet(values);
    }

    @Override
    public boolean put(K key, V value) {
        Set<V> values = map.get(key);
        if (values == null) {
            values = new LinkedHashSet<>();
            map.put(key, values);
        }
        // Returns false when the value is already stored under the key.
        return values.add(value);
    }

    @Override
    public boolean remove(K key, V value) {
        Set<V> values = map.get(key);
        if (values == null || !values.remove(value)) {
            return false;
        }
        // Removing the emptied set keeps containsKey false once a key's last value is gone.
        if (values.isEmpty()) {
            map.remove(key);
        }
        return true;
    }
}
