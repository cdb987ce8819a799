/*
 * Supplies an Optional2 through one method, so a lambda can implement it.
 */
package unnamed;

public interface OptionalSourceProvider {
    Optional2 provideOptionalSource();
}
