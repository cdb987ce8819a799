package unnamed;

/**
 * Creates a DialogPeer2 on each get call from a fresh FragmentPeer4, built by casting the first
 * provider to ActionsEventFactory, and the AccessibilityActionPeer the second provider returns.
 */
public final class DialogPeerFactory implements Factory2 {
    private final Provider2 fragmentPeerProvider;
    private final Provider2 controllerProvider;

    @Override
    public final DialogPeer2 get() {
        return new DialogPeer2(
            ((ActionsEventFactory) fragmentPeerProvider).get(),
            (AccessibilityActionPeer) controllerProvider.get());
    }

    public DialogPeerFactory(Provider2 fragmentPeerProvider, Provider2 controllerProvider) {
        this.fragmentPeerProvider = fragmentPeerProvider;
        this.controllerProvider = controllerProvider;
    }


}
