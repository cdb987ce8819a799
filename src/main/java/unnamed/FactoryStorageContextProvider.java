/*
 * Each get call pairs a newly created storage from the factory provider with the context from the
 * second provider in a StoragePair. Both providers must be of the concrete types they are cast to.
 */
package unnamed;

public final class FactoryStorageContextProvider implements Factory2 {
    private final Provider2 factoryProvider;
    private final Provider2 contextProvider;

    @Override
    public final StoragePair get() {
        return new StoragePair(
                ((AccountStorageFactory) factoryProvider).createStorage(),
                ((ContextSupplier) contextProvider).get());
    }

    public FactoryStorageContextProvider(Provider2 factoryProvider, Provider2 contextProvider) {
        this.factoryProvider = factoryProvider;
        this.contextProvider = contextProvider;
    }
}
