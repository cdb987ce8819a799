package unnamed;

/** The component graph's provider of the TransmitterConfig: hands on what its bound provider gives. */
public final class TransmitterConfigFactory implements Factory2 {
    private final Provider2 provider;

    public TransmitterConfigFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final TransmitterConfig get() {
        return (TransmitterConfig) provider.get();
    }
}
