package unnamed;

/** Hands on the Result that the component binds. */
public final class ResultProvider implements Factory2 {
    private final Provider2 provider;

    public ResultProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Result get() {
        return (Result) provider.get();
    }
}
