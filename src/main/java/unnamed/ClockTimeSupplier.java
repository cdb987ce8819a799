package unnamed;

/**
 * Adapts a Clock to the TimerSource interface, so getTime returns the clock's wall time.
 */
final class ClockTimeSupplier
extends TimerSource {
    final Clock clock;

    public ClockTimeSupplier(Clock clock) {
        this.clock = clock;
    }

    @Override
    public final long getTime() {
        return this.clock.wallTimeMillis();
    }
}
