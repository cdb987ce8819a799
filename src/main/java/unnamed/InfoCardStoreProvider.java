package unnamed;

/** The component graph's provider of the ExtensionHandle: hands on what its bound provider gives. */
public final class InfoCardStoreProvider implements Factory2 {
    private final Provider2 provider;

    public InfoCardStoreProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ExtensionHandle get() {
        return (ExtensionHandle) provider.get();
    }
}
