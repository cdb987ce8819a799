/*
 * Holds one shared ProviderSupplier, created once when the class loads.
 */
package unnamed;

public final class ShareboxConstants {
    public static final ProviderSupplier SHARED_QUEUE = new ProviderSupplier(3);
}
