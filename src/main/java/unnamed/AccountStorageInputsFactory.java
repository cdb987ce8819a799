/*
 * Creates a new SquaresDatabaseHelper on each get() from the executor and the DirectoryConfig that
 * the two providers return. The field named storeProvider supplies the DirectoryConfig.
 */
package unnamed;

public final class AccountStorageInputsFactory implements Factory2 {
    private final Provider2 executorProvider;
    private final Provider2 storeProvider;

    @Override
    public final SquaresDatabaseHelper get() {
        return new SquaresDatabaseHelper((ListeningExecutor) executorProvider.get(), (DirectoryConfig) storeProvider.get());
    }

    public AccountStorageInputsFactory(Provider2 executorProvider, Provider2 storeProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
    }
}
