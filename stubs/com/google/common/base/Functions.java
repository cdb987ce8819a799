// Stand-in for Guava's com.google.common.base.Functions (outside code).
package com.google.common.base;

public final class Functions {
    private Functions() {}

    public static <E> Function<E, E> identity() {
        return e -> e;
    }
}
