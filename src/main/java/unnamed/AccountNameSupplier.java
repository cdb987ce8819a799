package unnamed;

/** Hands on the name of the account that the component is for. */
public final class AccountNameSupplier implements Factory2 {
    private final Provider2 provider;

    public AccountNameSupplier(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final String get() {
        return (String) provider.get();
    }
}
