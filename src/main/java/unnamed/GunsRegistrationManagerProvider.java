package unnamed;

/** Hands on the GunsRegistrationManager that the component binds. */
public final class GunsRegistrationManagerProvider implements Factory2 {
    private final Provider2 provider;

    public GunsRegistrationManagerProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final GunsRegistrationManager get() {
        return (GunsRegistrationManager) provider.get();
    }
}
