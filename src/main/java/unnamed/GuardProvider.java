package unnamed;

/** The component graph's provider of the Guard: hands on what its bound provider gives. */
public final class GuardProvider implements Factory2 {
    private final Provider2 provider;

    public GuardProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return provider.get();
    }

    public final Guard getGuard() {
        return (Guard) provider.get();
    }
}
