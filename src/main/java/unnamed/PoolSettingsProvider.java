package unnamed;

/** Hands on the monitor that the background pool's threads are watched by, when the app binds one. */
public final class PoolSettingsProvider implements Factory2 {
    private final Provider2 provider;

    public PoolSettingsProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ExecutorMonitor get() {
        return (ExecutorMonitor) provider.get();
    }
}
