package unnamed;

/**
 * Component entry point for injecting the view.
 */
public interface PeerInjector {
void inject();

    /**
     * What a root view's peer state gets when it is made: its fields are set by its own
     * constructor from the view, so there is nothing to inject from a component.
     */
    static void inject(Object peerState) {
    }
}
