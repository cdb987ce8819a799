package unnamed;

import j$.time.Duration;

/**
 * Measures elapsed time on a TimerSource: it runs from start to stop, and the time of several runs
 * adds up until reset.
 */
public final class Timer {
    private final TimerSource source;
    public boolean running;
    private long elapsedNanos;
    private long startNanos;

    private Timer(TimerSource source) {
        this.source = source;
    }

    /** A timer on the source, running from now. */
    public static Timer create(TimerSource source) {
        Timer timer = new Timer(source);
        timer.start();
        return timer;
    }

    /** A timer on the source for a duration that starts now; reset and start measure the next one. */
    public static Timer createDuration(TimerSource source) {
        return create(source);
    }

    public final Timer start() {
        if (running) {
            throw new IllegalStateException("This timer is already running.");
        }
        running = true;
        startNanos = source.elapsedNanos();
        return this;
    }

    public final Timer stop() {
        long now = source.elapsedNanos();
        if (!running) {
            throw new IllegalStateException("This timer is already stopped.");
        }
        running = false;
        elapsedNanos += now - startNanos;
        return this;
    }

    public final Timer reset() {
        elapsedNanos = 0;
        running = false;
        return this;
    }

    public final Duration elapsed() {
        long nanos = running ? source.elapsedNanos() - startNanos + elapsedNanos : elapsedNanos;
        return Duration.ofNanos(nanos);
    }
}
