package unnamed;

/** Hands on the ConfigValue that the component binds. */
public final class ConfigValueProvider implements Factory2 {
    private final Provider2 provider;

    public ConfigValueProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ConfigValue get() {
        return (ConfigValue) provider.get();
    }
}
