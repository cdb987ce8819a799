/*
 * Measures elapsed time in milliseconds from System.nanoTime. Reading while running measures up to
 * now; after stop it measures from start to stop.
 */
package com.google.android.apps.plus.util;

public final class StopWatch {
    private long mStartNanos = 0;
    private long mStopNanos = 0;
    private boolean mIsRunning = false;
    private final String mLabel = null;

    public final StopWatch start() {
        mStartNanos = System.nanoTime();
        mIsRunning = true;
        return this;
    }

    public final StopWatch stop() {
        mStopNanos = System.nanoTime();
        mIsRunning = false;
        return this;
    }

    public final long getElapsedMsec() {
        long elapsedNanos;
        if (mIsRunning) {
            elapsedNanos = System.nanoTime() - mStartNanos;
        } else {
            elapsedNanos = mStopNanos - mStartNanos;
        }
        // Integer division truncates, so 1,999,999 ns reads as 1 ms.
        return elapsedNanos/1000000L;     // convert nanos to msec
    }
}
