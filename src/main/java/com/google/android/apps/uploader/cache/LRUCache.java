package com.google.android.apps.uploader.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of at most a given number of elements; adding one more drops the one used longest ago.
 */
public class LRUCache<K, V> {
    private final Map<K, V> map;

    public LRUCache(final int capacity) {
        map = new LinkedHashMap<K, V>(capacity, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > capacity;
            }
        };
    }

    public synchronized V getElement(K key) {
        return map.get(key);
    }

    public synchronized void put(K key, V value) {
        map.put(key, value);
    }
}
