/*
 * Holds one shared ProviderSupplier constant, constructed with the argument 6.
 */
package unnamed;

public final class SquareAvatarConfigHolder {
	public static final ProviderSupplier CONFIG = new ProviderSupplier(6);
}
