package unnamed;

/** Hands on the ConfigHolder that the component binds. */
public final class ConfigHolderProvider implements Factory2 {
    private final Provider2 provider;

    public ConfigHolderProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final ConfigHolder get() {
        return (ConfigHolder) provider.get();
    }
}
