package unnamed;

/** Hands on a string value that the component binds. */
public final class StringProvider implements Factory2 {
    private final Provider2 provider;

    public StringProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final String get() {
        return (String) provider.get();
    }

    public final String getString() {
        return get();
    }
}
