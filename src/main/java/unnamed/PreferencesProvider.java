package unnamed;

/** The component graph's provider of the bound preferences supplier (an Optional2): hands on what its bound provider gives. */
public final class PreferencesProvider implements Factory2 {
    private final Provider2 provider;

    public PreferencesProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Optional2 get() {
        return (Optional2) provider.get();
    }
}
