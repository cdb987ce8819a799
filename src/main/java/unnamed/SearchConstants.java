/*
 * Holds one shared ProviderSupplier, created once when the class initializes.
 */
package unnamed;

public final class SearchConstants {
    public static final ProviderSupplier sharedHolder;

    static {
        sharedHolder = new ProviderSupplier(13);
    }
}
