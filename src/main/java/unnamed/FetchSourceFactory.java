package unnamed;

/** Hands on the header arguments of the entity whose stream is fetched. */
public final class FetchSourceFactory implements Factory2 {
    private final Provider2 provider;

    public FetchSourceFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final SquareStreamArgs get() {
        return (SquareStreamArgs) provider.get();
    }
}
