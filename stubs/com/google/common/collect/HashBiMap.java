// Stand-in for Guava's com.google.common.collect.HashBiMap (outside code): two java.util maps
// kept in step, so each value stands for one key.
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Entries handed out by entrySet here are immutable, so setValue on one throws
 * UnsupportedOperationException, unlike Guava's HashBiMap, whose entries accept setValue and
 * update both directions.
 */
public class HashBiMap<K, V> extends AbstractMap<K, V> implements BiMap<K, V> {
    private final Map<K, V> forward;
    private final Map<V, K> backward;
    private final HashBiMap<V, K> inverse;

    HashBiMap(Map<K, V> forward, Map<V, K> backward) {
        this.forward = forward;
        this.backward = backward;
        this.inverse = new HashBiMap<>(backward, forward, this);
    }

    private HashBiMap(Map<K, V> forward, Map<V, K> backward, HashBiMap<V, K> inverse) {
        this.forward = forward;
        this.backward = backward;
        this.inverse = inverse;
    }

    public static <K, V> HashBiMap<K, V> create() {
        return new HashBiMap<>(new HashMap<>(), new HashMap<>());
    }

    @Override
    public V get(Object key) {
        return forward.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return forward.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return backward.containsKey(value);
    }

    /** Throws IllegalArgumentException when the value already stands for another key. */
    @Override
    public V put(K key, V value) {
        if (backward.containsKey(value) && !Objects.equals(backward.get(value), key)) {
            throw new IllegalArgumentException("value already present: " + value);
        }
        boolean had = forward.containsKey(key);
        V old = forward.put(key, value);
        if (had) backward.remove(old);
        backward.put(value, key);
        return old;
    }

    @Override
    public V remove(Object key) {
        if (!forward.containsKey(key)) return null;
        V old = forward.remove(key);
        backward.remove(old);
        return old;
    }

    @Override
    public BiMap<V, K> inverse() {
        return inverse;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public Iterator<Entry<K, V>> iterator() {
                Iterator<Entry<K, V>> it = forward.entrySet().iterator();
                return new Iterator<Entry<K, V>>() {
                    private Entry<K, V> last;

                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Entry<K, V> next() {
                        last = it.next();
                        return new SimpleImmutableEntry<>(last);
                    }

                    @Override
                    public void remove() {
                        it.remove();
                        backward.remove(last.getValue());
                    }
                };
            }

            @Override
            public int size() {
                return forward.size();
            }
        };
    }
}
