package unnamed;

public final class AccountStorageInputsFactory implements qia {
    private final qxh executorProvider;
    private final qxh storeProvider;

    @Override
    public final SquaresDatabaseHelper b() {
        // Builds a new helper on each call from the current executor and store.
        return new SquaresDatabaseHelper((nub) executorProvider.b(), (RequestScheduler) storeProvider.b());
    }

    public AccountStorageInputsFactory(qxh executorProvider, qxh storeProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
    }
}
