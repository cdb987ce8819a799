package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * MultiValueMaps that hold the lock of the map itself around each call, so that a caller may also
 * hold it around several calls (as it must to read the values that get gives).
 */
public final class SynchronizedMultimaps {
    private SynchronizedMultimaps() {
    }

    public static <K, V> MultiValueMap<K, V> wrap(final MultiValueMap<K, V> map) {
        return new MultiValueMap<K, V>() {
            @Override
            public boolean containsKey(Object key) {
                synchronized (this) {
                    return map.containsKey(key);
                }
            }

            /** A copy of the values, taken under the lock. */
            @Override
            public Collection<V> get(K key) {
                synchronized (this) {
                    return new ArrayList<>(map.get(key));
                }
            }

            @Override
            public boolean put(K key, V value) {
                synchronized (this) {
                    return map.put(key, value);
                }
            }

            @Override
            public boolean remove(K key, V value) {
                synchronized (this) {
                    return map.remove(key, value);
                }
            }
        };
    }
}
