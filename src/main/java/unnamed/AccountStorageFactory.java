/*
 * Builds a new AccountStorage on every get(), casting the values of three providers to the file
 * store, account and executor types. Both arms of each switch do the same work, so variant does
 * not change the result.
 */
package unnamed;

public final class AccountStorageFactory implements Factory2 {
    private final Provider2 storeProvider;
    private final Provider2 accountProvider;
    private final Provider2 optionsProvider;
    private final int variant;

    public final AccountStorage createStorage() {
        switch (variant) {
            case 0:
                // Each call asks the providers for new values. The AccountStorage constructor
                // checks the account id against -1.
                return new AccountStorage((AccountFileStore) storeProvider.get(), (ProfileData) accountProvider.get(),
                        (ListeningExecutor) optionsProvider.get());
            default:
                return new AccountStorage((AccountFileStore) storeProvider.get(), (ProfileData) accountProvider.get(),
                    (ListeningExecutor) optionsProvider.get());
        }
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0:
                return createStorage();
            default:
                return createStorage();
        }
    }

    public AccountStorageFactory(Provider2 storeProvider, Provider2 accountProvider, Provider2 optionsProvider, int variant) {
        this.variant = variant;
        this.storeProvider = storeProvider;
        this.accountProvider = accountProvider;
        this.optionsProvider = optionsProvider;
    }
}
