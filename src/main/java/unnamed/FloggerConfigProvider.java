package unnamed;

/** The component graph's provider of the FloggerConfig: hands on what its bound provider gives. */
public final class FloggerConfigProvider implements Factory2 {
    private final Provider2 provider;

    public FloggerConfigProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final FloggerConfig get() {
        return (FloggerConfig) provider.get();
    }
}
