package unnamed;

/**
 * Builds an Injector for one instance; DispatchingInjector calls create, then inject.
 */
public interface Factory {
    Injector create(Object instance);
}
