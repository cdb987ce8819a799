package unnamed;

/** Hands on the StatsSource that the component binds. */
public final class StatsSourceProvider implements Factory2 {
    private final Provider2 provider;

    public StatsSourceProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final StatsSource get() {
        return (StatsSource) provider.get();
    }
}
