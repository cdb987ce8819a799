// Stand-in for com.google.common.stats.BasicStat (outside code): the sum of the amounts added
// within the last interval.
package com.google.common.stats;

import java.util.ArrayDeque;

public class BasicStat {
    private final long intervalMillis;
    private final ArrayDeque<long[]> samples = new ArrayDeque<>();

    public BasicStat(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public synchronized void incBy(long amount) {
        samples.addLast(new long[] {System.currentTimeMillis(), amount});
    }

    public synchronized long get() {
        long since = System.currentTimeMillis() - intervalMillis;
        while (!samples.isEmpty() && samples.peekFirst()[0] < since) samples.removeFirst();
        long sum = 0;
        for (long[] s : samples) sum += s[1];
        return sum;
    }
}
