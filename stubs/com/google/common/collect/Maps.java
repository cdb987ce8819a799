// Stand-in for Guava's com.google.common.collect.Maps (outside code): hands on to java.util.
package com.google.common.collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A negative expected size gives a default-size map here, while Guava's newHashMapWithExpectedSize
 * throws IllegalArgumentException; a null bimap passed to unmodifiableBiMap fails here only on
 * first use.
 */
public final class Maps {
    private Maps() {}

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }

    public static <K, V> HashMap<K, V> newHashMapWithExpectedSize(int expectedSize) {
        return new HashMap<>(Math.max(16, (int) (expectedSize / 0.75f) + 1));
    }

    public static <K, V> LinkedHashMap<K, V> newLinkedHashMap() {
        return new LinkedHashMap<>();
    }

    /** A read-only view of the given bimap; its inverse is read-only too. */
    public static <K, V> BiMap<K, V> unmodifiableBiMap(BiMap<K, V> map) {
        return new UnmodifiableBiMap<>(map, null);
    }

    private static final class UnmodifiableBiMap<K, V> extends java.util.AbstractMap<K, V>
            implements BiMap<K, V> {
        private final BiMap<K, V> map;
        private BiMap<V, K> inverse;

        UnmodifiableBiMap(BiMap<K, V> map, BiMap<V, K> inverse) {
            this.map = map;
            this.inverse = inverse;
        }

        @Override
        public V get(Object key) {
            return map.get(key);
        }

        @Override
        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }

        @Override
        public Set<Entry<K, V>> entrySet() {
            return Collections.unmodifiableMap(map).entrySet();
        }

        @Override
        public BiMap<V, K> inverse() {
            if (inverse == null) inverse = new UnmodifiableBiMap<>(map.inverse(), this);
            return inverse;
        }
    }
}
