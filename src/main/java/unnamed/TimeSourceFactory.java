/*
 * Each get wraps the provider's Clock in a new NanosClockAdapter, giving a TimerSource that reads
 * elapsed nanoseconds since boot.
 */
package unnamed;

public final class TimeSourceFactory implements Factory2 {
    private final Provider2 provider;

    public TimeSourceFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override // unnamed.Factory2
    public final TimerSource get() {
        return new NanosClockAdapter((Clock) this.provider.get());
    }
}
