/*
 * Holds one shared ProviderSupplier, constructed with the argument 8.
 */
package unnamed;

public final class SquareConstants {
  public static final ProviderSupplier sharedConfig = new ProviderSupplier(8);
}
