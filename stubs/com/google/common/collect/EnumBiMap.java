// Stand-in for Guava's com.google.common.collect.EnumBiMap (outside code): enum keys and enum
// values, each side in a java.util.EnumMap.
package com.google.common.collect;

import java.util.EnumMap;

public final class EnumBiMap<K extends Enum<K>, V extends Enum<V>> extends HashBiMap<K, V> {
    private EnumBiMap(Class<K> keyType, Class<V> valueType) {
        super(new EnumMap<>(keyType), new EnumMap<>(valueType));
    }

    public static <K extends Enum<K>, V extends Enum<V>> EnumBiMap<K, V> create(
            Class<K> keyType, Class<V> valueType) {
        return new EnumBiMap<>(keyType, valueType);
    }
}
