/*
 * Supplies an AccountCounter from the AccountStateSource that the delegate provider returns. An
 * object that already implements AccountCounter is returned as is; any other source is wrapped in
 * AccountIdAdapter.
 */
package unnamed;

public final class AccountHandlerProvider implements Factory2 {
    private final Provider2 delegateProvider;

    public static AccountCounter asAccountHandler(AccountStateSource handler) {
        AccountCounter accountCounter = handler instanceof AccountCounter ? (AccountCounter) handler : new AccountIdAdapter(handler);
        accountCounter.getClass();
        return accountCounter;
    }

    @Override
    public final AccountCounter get() {
        return asAccountHandler((AccountStateSource) delegateProvider.get());
    }

    public AccountHandlerProvider(Provider2 delegateProvider) {
        this.delegateProvider = delegateProvider;
    }
}
