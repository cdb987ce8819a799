// Stand-in for com.google.common.stats.MinuteHourAvgStat (outside code): count and average of
// the values added in the last minute, the last hour and overall, with the overall min and max.
package com.google.common.stats;

import java.util.ArrayDeque;

public class MinuteHourAvgStat {
    private static final long[] WINDOWS = {60_000L, 3_600_000L};
    private final ArrayDeque<long[]> samples = new ArrayDeque<>();
    private long count;
    private long sum;
    private long min = Long.MAX_VALUE;
    private long max = Long.MIN_VALUE;

    public synchronized void incBy(long value) {
        long now = System.currentTimeMillis();
        samples.addLast(new long[] {now, value});
        count++;
        sum += value;
        min = Math.min(min, value);
        max = Math.max(max, value);
        prune(now);
    }

    /** Number of values added: 0 in the last minute, 1 in the last hour, 2 overall. */
    public synchronized long getCount(int window) {
        return window >= WINDOWS.length ? count : stats(window)[0];
    }

    public synchronized long getOverallMin() {
        return count == 0 ? 0 : min;
    }

    public synchronized long getOverallMax() {
        return count == 0 ? 0 : max;
    }

    @Override
    public synchronized String toString() {
        long[] minute = stats(0);
        long[] hour = stats(1);
        return "avg " + avg(minute[1], minute[0]) + "/" + avg(hour[1], hour[0]) + "/" + avg(sum, count);
    }

    private long[] stats(int window) {
        long now = System.currentTimeMillis();
        prune(now);
        long n = 0, total = 0;
        for (long[] s : samples) {
            if (s[0] >= now - WINDOWS[window]) {
                n++;
                total += s[1];
            }
        }
        return new long[] {n, total};
    }

    private void prune(long now) {
        while (!samples.isEmpty() && samples.peekFirst()[0] < now - WINDOWS[WINDOWS.length - 1]) {
            samples.removeFirst();
        }
    }

    private static double avg(long total, long n) {
        return n == 0 ? 0 : (double) total / n;
    }
}
