// Stand-in for Guava's com.google.common.collect.ImmutableSet (outside code): a read-only set
// in the order of first appearance.
package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A null element is kept here, while Guava's ImmutableSet.copyOf throws NullPointerException.
 */
public final class ImmutableSet<E> extends AbstractSet<E> {
    private final Set<E> elements;

    private ImmutableSet(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    public static <E> ImmutableSet<E> copyOf(E[] elements) {
        return new ImmutableSet<>(new LinkedHashSet<>(Arrays.asList(elements)));
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
