/*
 * Measures elapsed time with System.nanoTime; start and stop record the two ends and return the
 * watch so calls can be chained.
 */
package com.google.android.apps.uploader.utils;

public class StopWatch {
    private long startNanos = 0;
    private long stopNanos = 0;
    private boolean isRunning = false;

    public StopWatch start() {
        startNanos = System.nanoTime();
        isRunning = true;
        return this;
    }

    public StopWatch stop() {
        stopNanos = System.nanoTime();
        isRunning = false;
        return this;
    }

    /**
     * Return elapsed time in millis.
     */
    public long getElapsedMillis() {
        long elapsedNanos;
        // While running, the elapsed time is read live against the current clock.
        if (isRunning) {
            elapsedNanos = System.nanoTime() - startNanos;
        } else {
            elapsedNanos = stopNanos - startNanos;
        }
        // Integer division truncates, so 1,999,999 ns gives 1 ms.
        return elapsedNanos / 1000000;
    }
}
