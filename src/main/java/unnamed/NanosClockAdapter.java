/*
 * Adapts a Clock to TimerSource, using elapsed nanoseconds since boot as the timer reading.
 */
package unnamed;

final class NanosClockAdapter extends TimerSource {
    final Clock clock;

    public NanosClockAdapter(Clock clock) {
        this.clock = clock;
    }

    @Override // unnamed.TimerSource
    public final long elapsedNanos() {
        return this.clock.elapsedRealtimeNanos();
    }
}
