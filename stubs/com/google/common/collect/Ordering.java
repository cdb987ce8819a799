// Stand-in for Guava's com.google.common.collect.Ordering (outside code): a comparator with
// max and min.
package com.google.common.collect;

import java.util.Comparator;

public abstract class Ordering<T> implements Comparator<T> {
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final Ordering NATURAL = new Ordering<Comparable>() {
        @Override
        public int compare(Comparable a, Comparable b) {
            if (a == null || b == null) throw new NullPointerException();
            return a.compareTo(b);
        }
    };

    @SuppressWarnings("unchecked")
    public static <C extends Comparable> Ordering<C> natural() {
        return NATURAL;
    }

    /** The greater of the two; the first when they are equal. */
    public <E extends T> E max(E a, E b) {
        return compare(a, b) >= 0 ? a : b;
    }

    /** The lesser of the two; the first when they are equal. */
    public <E extends T> E min(E a, E b) {
        return compare(a, b) <= 0 ? a : b;
    }
}
