// Stand-in for Guava's com.google.common.collect.EnumHashBiMap (outside code): enum keys in
// a java.util.EnumMap, values in a hash map.
package com.google.common.collect;

import java.util.EnumMap;
import java.util.HashMap;

public final class EnumHashBiMap<K extends Enum<K>, V> extends HashBiMap<K, V> {
    private EnumHashBiMap(Class<K> keyType) {
        super(new EnumMap<>(keyType), new HashMap<>());
    }

    public static <K extends Enum<K>, V> EnumHashBiMap<K, V> create(Class<K> keyType) {
        return new EnumHashBiMap<>(keyType);
    }
}
