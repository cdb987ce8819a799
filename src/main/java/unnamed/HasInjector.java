package unnamed;

/**
 * Exposes an Injector supplied by whatever object implements it.
 */
public interface HasInjector {
    Injector injector();
}
