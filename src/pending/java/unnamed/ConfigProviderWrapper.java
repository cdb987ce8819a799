package unnamed;

public final class ConfigProviderWrapper implements qia {
    private final qxh inner;

    @Override
    public final ExtensionRegistration b() {
        return ((ConfigProvider) inner).b();
    }

    public ConfigProviderWrapper(qxh inner) {
        this.inner = inner;
    }

}
