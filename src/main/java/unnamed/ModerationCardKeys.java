/*
 * Shared ProviderSupplier key, created once with the argument 19.
 */
package unnamed;

public final class ModerationCardKeys
{ 
    public static final ProviderSupplier key = new ProviderSupplier(19);
}
