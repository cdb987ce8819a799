/*
 * Holds one shared ProviderSupplier, built with argument 1, as a static default.
 */
package unnamed;

public final class CollexionDefaults {
    public static final ProviderSupplier defaultFactory = new ProviderSupplier(1);
}
