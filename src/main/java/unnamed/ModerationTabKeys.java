/*
 * Shared ProviderSupplier key, created once with the argument 20.
 */
package unnamed;

public final class ModerationTabKeys
{ 
    public static final ProviderSupplier key = new ProviderSupplier(20);
}
