/*
 * Creates a SquaresDatabaseHelper from a newly built AccountStorage and the account provider
 * itself. The storage provider must be an AccountStorageFactory, because it is cast instead of
 * queried.
 */
package unnamed;

public final class StorageHandleFactory implements Factory2 {
    private final Provider2 storageFactoryProvider;
    private final Provider2 accountProvider;

    @Override
    public final SquaresDatabaseHelper get() {
        return new SquaresDatabaseHelper(((AccountStorageFactory) storageFactoryProvider).createStorage(),
                accountProvider);
    }

    public StorageHandleFactory(Provider2 storageFactoryProvider, Provider2 accountProvider) {
        this.storageFactoryProvider = storageFactoryProvider;
        this.accountProvider = accountProvider;
    }
}
