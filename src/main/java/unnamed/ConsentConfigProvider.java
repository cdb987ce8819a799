package unnamed;

/** Hands on the wrapper that the executors get when the consent setting asks for it. */
public final class ConsentConfigProvider implements Factory2 {
    private final Provider2 provider;

    public ConsentConfigProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ScheduledExecutorWrapper get() {
        return (ScheduledExecutorWrapper) provider.get();
    }
}
