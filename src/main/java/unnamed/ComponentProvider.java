/*
 * Exposes a config object and a search component through two getters, leaving their source to
 * implementations.
 */
package unnamed;

public interface ComponentProvider {
   CircleOptionsProvider getConfig();

   GenericCallableStub getSearchComponent();
}
