package unnamed;

/**
 * Component entry point for injecting the view.
 */
public interface PeerInjector {
void inject();
}
