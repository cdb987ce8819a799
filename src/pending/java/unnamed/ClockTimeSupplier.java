package unnamed;

/**
 * Adapts a Clock to the TimerSource interface, so getTime returns whatever readTime reports.
 */
final class ClockTimeSupplier
extends TimerSource {
    final Clock clock;

    public ClockTimeSupplier(Clock clock) {
        this.clock = clock;
    }

    @Override
    public final long getTime() {
        return this.clock.readTime();
    }
}
