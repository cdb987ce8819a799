// Stand-in for Guava's com.google.common.collect.ImmutableMultiset (outside code): counts of
// equal elements, shown as "[a x 2, b]".
package com.google.common.collect;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A null element is counted here, while Guava's ImmutableMultiset.copyOf throws
 * NullPointerException.
 */
public final class ImmutableMultiset<E> {
    private final Map<E, Integer> counts = new LinkedHashMap<>();

    private ImmutableMultiset() {}

    public static <E> ImmutableMultiset<E> copyOf(E[] elements) {
        ImmutableMultiset<E> set = new ImmutableMultiset<>();
        for (E e : elements) set.counts.merge(e, 1, Integer::sum);
        return set;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (Map.Entry<E, Integer> e : counts.entrySet()) {
            if (sb.length() > 1) sb.append(", ");
            sb.append(e.getKey());
            if (e.getValue() > 1) sb.append(" x ").append(e.getValue());
        }
        return sb.append(']').toString();
    }
}
