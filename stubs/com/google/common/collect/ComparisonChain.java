// Stand-in for Guava's com.google.common.collect.ComparisonChain (outside code): the first
// comparison that is not equal decides.
package com.google.common.collect;

public final class ComparisonChain {
    private final int result;

    private ComparisonChain(int result) {
        this.result = result;
    }

    public static ComparisonChain start() {
        return new ComparisonChain(0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ComparisonChain compare(Comparable left, Comparable right) {
        return result != 0 ? this : new ComparisonChain(Integer.signum(left.compareTo(right)));
    }

    public int result() {
        return result;
    }
}
