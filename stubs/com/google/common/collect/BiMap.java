// Stand-in for Guava's com.google.common.collect.BiMap (outside code): a map whose values are
// unique, with its inverse view.
package com.google.common.collect;

import java.util.Map;

public interface BiMap<K, V> extends Map<K, V> {
    BiMap<V, K> inverse();
}
