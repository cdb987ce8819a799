// Stand-in for com.google.common.util.UnsignedLong (outside code).
package com.google.common.util;

public final class UnsignedLong {
    private UnsignedLong() {}

    /** The remainder of the value taken as unsigned, divided by a positive divisor. */
    public static int mod(long value, int divisor) {
        return (int) Long.remainderUnsigned(value, divisor);
    }
}
