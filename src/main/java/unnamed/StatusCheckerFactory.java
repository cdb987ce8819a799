package unnamed;

/** The component graph's provider of the StatusChecker: hands on what its bound provider gives. */
public final class StatusCheckerFactory implements Factory2 {
    private final Provider2 provider;

    public StatusCheckerFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final StatusChecker get() {
        return (StatusChecker) provider.get();
    }
}
