// Stand-in for Guava's com.google.common.collect.Iterators (outside code).
package com.google.common.collect;

import com.google.common.base.Predicate;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A null iterator or predicate fails only on first use here, while Guava's Iterators.filter throws
 * NullPointerException when called.
 */
public final class Iterators {
    private Iterators() {}

    /** A lazy view of the elements of the iterator that the predicate accepts. */
    public static <T> Iterator<T> filter(Iterator<T> unfiltered, Predicate<? super T> predicate) {
        return new Iterator<T>() {
            private T next;
            private boolean ready;

            @Override
            public boolean hasNext() {
                while (!ready && unfiltered.hasNext()) {
                    T candidate = unfiltered.next();
                    if (predicate.apply(candidate)) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public T next() {
                if (!hasNext()) throw new NoSuchElementException();
                ready = false;
                return next;
            }
        };
    }
}
