package unnamed;

/** The component graph's provider of the ExecutorTracker: hands on what its bound provider gives. */
public final class ExecutorPolicyProvider implements Factory2 {
    private final Provider2 provider;

    public ExecutorPolicyProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ExecutorTracker get() {
        return (ExecutorTracker) provider.get();
    }
}
