/*
 * Exposes a single getter for a ContextFactory4.
 */
package unnamed;

public interface ContextFactoryProvider {
    ContextFactory4 getContextFactory();
}
