package unnamed;

/** Hands on the String that the component binds. */
public final class StringSupplier implements Factory2 {
    private final Provider2 provider;

    public StringSupplier(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final String get() {
        return (String) provider.get();
    }
}
