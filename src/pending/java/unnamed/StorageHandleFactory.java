package unnamed;

public final class StorageHandleFactory implements qia {
    private final qxh storageFactoryProvider;
    private final qxh accountProvider;

    @Override
    public final SquaresDatabaseHelper b() {
        // Expects storageFactoryProvider to be an AccountStorageFactory and passes the account
        // provider itself, not its value.
        return new SquaresDatabaseHelper(((AccountStorageFactory) storageFactoryProvider).createStorage(),
                accountProvider);
    }

    public StorageHandleFactory(qxh storageFactoryProvider, qxh accountProvider) {
        this.storageFactoryProvider = storageFactoryProvider;
        this.accountProvider = accountProvider;
    }
}
