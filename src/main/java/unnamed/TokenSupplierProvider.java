/*
 * Gives the current token supplier, or null to run tasks untraced.
 */
package unnamed;

public interface TokenSupplierProvider {
  public TokenSupplier getSupplier();

}
