/*
 * Injects into a given instance; DispatchingInjector implements it by delegating.
 */
package unnamed;

public interface Injector {
    void inject(Object instance);
}
