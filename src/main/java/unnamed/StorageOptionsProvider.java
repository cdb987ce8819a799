package unnamed;

/**
 * Gives the options that {@link FactoryAccountProvider} pairs with each new {@link AccountStorage}.
 */
public interface StorageOptionsProvider extends Provider2 {
}
