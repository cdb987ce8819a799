// Stand-in for Guava's com.google.common.collect.Iterables (outside code).
package com.google.common.collect;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Iterables {
    private Iterables() {}

    /** Adds every element of elementsToAdd to addTo; true when addTo changed. */
    public static <T> boolean addAll(Collection<T> addTo, Iterable<? extends T> elementsToAdd) {
        boolean changed = false;
        for (T element : elementsToAdd) {
            changed |= addTo.add(element);
        }
        return changed;
    }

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

    /** A view of the first iterable's elements followed by the second's. */
    public static <T> Iterable<T> concat(Iterable<? extends T> first, Iterable<? extends T> second) {
        return () -> new Iterator<T>() {
            private final Iterator<? extends T> head = first.iterator();
            private final Iterator<? extends T> tail = second.iterator();

            @Override
            public boolean hasNext() {
                return head.hasNext() || tail.hasNext();
            }

            @Override
            public T next() {
                return head.hasNext() ? head.next() : tail.next();
            }
        };
    }

    /** The elements of the iterable, in iteration order. */
    public static Object[] toArray(Iterable<?> iterable) {
        java.util.ArrayList<Object> list = new java.util.ArrayList<>();
        for (Object element : iterable) {
            list.add(element);
        }
        return list.toArray();
    }

    /** Whether both iterables hold equal elements in the same order, and as many of them. */
    public static boolean elementsEqual(Iterable<?> first, Iterable<?> second) {
        Iterator<?> a = first.iterator();
        Iterator<?> b = second.iterator();
        while (a.hasNext()) {
            if (!b.hasNext()) {
                return false;
            }
            Object x = a.next();
            Object y = b.next();
            if (x == null ? y != null : !x.equals(y)) {
                return false;
            }
        }
        return !b.hasNext();
    }
}
