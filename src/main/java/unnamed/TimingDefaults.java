package unnamed;

/**
 * The clock that the people-intelligence service times its work with: the device's clock.
 */
public final class TimingDefaults implements Factory2 {
    public static final TimingDefaults PROVIDER = new TimingDefaults();

    private TimingDefaults() {
    }

    @Override
    public final Clock get() {
        return RetryPolicy.systemClock();
    }
}
