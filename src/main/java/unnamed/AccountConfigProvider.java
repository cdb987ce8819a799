package unnamed;

/** Hands on the settings that the account state monitor is built with. */
public final class AccountConfigProvider implements Factory2 {
    private final Provider2 provider;

    public AccountConfigProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final AccountConfig get() {
        return (AccountConfig) provider.get();
    }
}
