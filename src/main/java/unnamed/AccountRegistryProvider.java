package unnamed;

/** Hands on the AccountRegistry that the component binds. */
public final class AccountRegistryProvider implements Factory2 {
    private final Provider2 provider;

    public AccountRegistryProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final AccountRegistry get() {
        return (AccountRegistry) provider.get();
    }
}
