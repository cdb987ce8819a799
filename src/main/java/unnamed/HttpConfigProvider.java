package unnamed;

/** The component graph's provider of the HttpConfig: hands on what its bound provider gives. */
public final class HttpConfigProvider implements Factory2 {
    private final Provider2 provider;

    public HttpConfigProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final HttpConfig get() {
        return (HttpConfig) provider.get();
    }
}
