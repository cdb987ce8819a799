package unnamed;

/** The component graph's provider of the ScheduledExecutorWrapper: hands on what its bound provider gives. */
public final class SchedulerFactory implements Factory2 {
    private final Provider2 provider;

    public SchedulerFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ScheduledExecutorWrapper get() {
        return (ScheduledExecutorWrapper) provider.get();
    }
}
