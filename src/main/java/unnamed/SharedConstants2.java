/*
 * Exposes one shared ProviderSupplier, created once at class load with the argument 14.
 */
package unnamed;

public final class SharedConstants2 {
    public static final ProviderSupplier defaultInstance = new ProviderSupplier(14);
}
