/*
 * Holds one shared ProviderSupplier built with the value 10.
 */
package unnamed;

public final class PoolSize10Holder {
    public static final ProviderSupplier ITEM_POOL_TEN = new ProviderSupplier(10);
}
