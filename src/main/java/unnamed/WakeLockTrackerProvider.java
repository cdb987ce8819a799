package unnamed;

/** Hands on the WakeLockTracker that the component binds. */
public final class WakeLockTrackerProvider implements Factory2 {
    private final Provider2 provider;

    public WakeLockTrackerProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final WakeLockTracker get() {
        return (WakeLockTracker) provider.get();
    }
}
