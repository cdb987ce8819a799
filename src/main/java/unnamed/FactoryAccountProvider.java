/*
 * Each get call pairs a newly created storage from the factory provider with the options from the
 * second provider in an ObjectPair. Both providers must be of the concrete types they are cast to.
 */
package unnamed;

public final class FactoryAccountProvider implements Factory2 {
    private final Provider2 factoryProvider;
    private final Provider2 optionsProvider;

    @Override
    public final ObjectPair get() {
        return new ObjectPair(
                ((AccountStorageFactory) factoryProvider).createStorage(),
                ((StorageOptionsProvider) optionsProvider).get());
    }

    public FactoryAccountProvider(Provider2 factoryProvider, Provider2 optionsProvider) {
        this.factoryProvider = factoryProvider;
        this.optionsProvider = optionsProvider;
    }

}
