/*
 * Holds one shared ProviderSupplier built with the value 11.
 */
package unnamed;

public final class PoolSize11Holder {
    public static final ProviderSupplier ITEM_POOL_ELEVEN = new ProviderSupplier(11);
}
