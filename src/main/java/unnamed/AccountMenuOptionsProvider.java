package unnamed;

/** Provides the account menu's options, as the application component's account menu arguments give them. */
public final class AccountMenuOptionsProvider implements Factory2 {
    private final Provider2 argsProvider;

    public AccountMenuOptionsProvider(Provider2 argsProvider) {
        this.argsProvider = argsProvider;
    }

    @Override
    public Object get() {
        return argsProvider.get();
    }
}
