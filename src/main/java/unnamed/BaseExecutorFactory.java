package unnamed;

/** The component graph's provider of the ScheduledExecutor: hands on what its bound provider gives. */
public final class BaseExecutorFactory implements Factory2 {
    private final Provider2 provider;

    public BaseExecutorFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return provider.get();
    }

    public final ScheduledExecutor create() {
        return (ScheduledExecutor) provider.get();
    }
}
