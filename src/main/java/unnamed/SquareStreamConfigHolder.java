/*
 * Holds one shared ProviderSupplier constant, constructed with the argument 7.
 */
package unnamed;

public final class SquareStreamConfigHolder {
	public static final ProviderSupplier CONFIG = new ProviderSupplier(7);
}
