/*
 * Supplies an Optional2 value through one method, so a lambda can implement it.
 */
package unnamed;

public interface OptionalValueProvider {
    Optional2 provideOptionalValue();
}
