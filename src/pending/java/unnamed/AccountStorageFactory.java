package unnamed;

public final class AccountStorageFactory implements qia {
    private final qxh storeProvider;
    private final qxh accountProvider;
    private final qxh optionsProvider;
    private final int variant;

    /**
     * Every variant builds the same AccountStorage, with new provider values fetched on each call.
     */
    public final AccountStorage createStorage() {
        switch (variant) {
            case 0:
                return new AccountStorage((RequestScheduler) storeProvider.b(), ((ProfileProvider) accountProvider).b(),
                        (nub) optionsProvider.b());
            default:
                return new AccountStorage((RequestScheduler) storeProvider.b(), ((ProfileProvider) accountProvider).b(),
                    (nub) optionsProvider.b());
        }
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                return createStorage();
            default:
                return createStorage();
        }
    }

    public AccountStorageFactory(qxh storeProvider, qxh accountProvider, qxh optionsProvider, int variant) {
        this.variant = variant;
        this.storeProvider = storeProvider;
        this.accountProvider = accountProvider;
        this.optionsProvider = optionsProvider;
    }
}
