package unnamed;

/** The component graph's provider of the ThreadConfig: hands on what its bound provider gives. */
public final class ThreadConfigProvider implements Factory2 {
    private final Provider2 provider;

    public ThreadConfigProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ThreadConfig get() {
        return (ThreadConfig) provider.get();
    }
}
