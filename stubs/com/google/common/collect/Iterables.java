// Stand-in for Guava's com.google.common.collect.Iterables (outside code).
package com.google.common.collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Iterables {
    private Iterables() {}

    /** The one element of the iterable; none or more than one is an error. */
    public static <T> T getOnlyElement(Iterable<T> iterable) {
        Iterator<T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        T first = iterator.next();
        if (iterator.hasNext()) {
            throw new IllegalArgumentException("expected one element but was: <" + first + ", " + iterator.next() + ", ...>");
        }
        return first;
    }
}
