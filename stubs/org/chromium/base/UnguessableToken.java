// Stand-in for Chromium's org.chromium.base.UnguessableToken (outside code): a random 128-bit
// token, held as its high and low halves.
package org.chromium.base;

public class UnguessableToken {
    private final long high;
    private final long low;

    public UnguessableToken(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UnguessableToken && ((UnguessableToken) o).high == high
                && ((UnguessableToken) o).low == low;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(high) * 31 + Long.hashCode(low);
    }
}
