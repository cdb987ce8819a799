package unnamed;

public final class AccountHandlerProvider implements qia {
    private final qxh delegateProvider;

    public static AccountCounter asAccountHandler(AccountStateSource handler) {
        // Handlers that already count are used as is. Others, even null, are wrapped and fail only
        // when count is called.
        AccountCounter accountCounter = handler instanceof AccountCounter ? (AccountCounter) handler : new AccountIdAdapter(handler);
        accountCounter.getClass();
        return accountCounter;
    }

    @Override
    public final AccountCounter b() {
        return asAccountHandler((AccountStateSource) delegateProvider.b());
    }

    public AccountHandlerProvider(qxh delegateProvider) {
        this.delegateProvider = delegateProvider;
    }
}
