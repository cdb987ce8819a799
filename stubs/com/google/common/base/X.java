// Stand-in for com.google.common.base.X (outside code): a plain assertion helper.
package com.google.common.base;

public final class X {
    private X() {}

    public static void assertTrue(boolean condition) {
        if (!condition) throw new RuntimeException("Assertion failed");
    }
}
