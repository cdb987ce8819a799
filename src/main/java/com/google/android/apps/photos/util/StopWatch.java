/*
 * Measures elapsed time with System.nanoTime. start and stop record timestamps; getElapsedMillis
 * measures up to now while running, or up to the stop time after stop.
 */
package com.google.android.apps.photos.util;

public class StopWatch {
    private boolean isRunning;
    private long startNanos;
    private long stopNanos;

    public StopWatch() {
        this.startNanos = 0;
        this.stopNanos = 0;
        this.isRunning = false;
    }

    public StopWatch start() {
        this.startNanos = System.nanoTime();
        this.isRunning = true;
        return this;
    }

    public StopWatch stop() {
        this.stopNanos = System.nanoTime();
        this.isRunning = false;
        return this;
    }

    public long getElapsedMillis() {
        long elapsedNanos;
        if (this.isRunning) {
            elapsedNanos = System.nanoTime() - this.startNanos;
        } else {
            elapsedNanos = this.stopNanos - this.startNanos;
        }
        // Integer division truncates, so 1,999,999 ns reports 1 ms.
        return elapsedNanos / 1000000;
    }
}
