// Stand-in for Guava's com.google.common.base.Function (outside code).
package com.google.common.base;

public interface Function<F, T> {
    T apply(F input);
}
