package unnamed;

/**
 * Factory that narrows a generic provider to one yielding FragmentPeer.
 */
public final class PeerProvider2 implements Factory2 {
    private final Provider2 provider;

    @Override
    public final FragmentPeer get() {
        // The cast fails at runtime if the injected provider is not a FragmentPeer6Provider.
        return ((FragmentPeer6Provider) provider).get();
    }

    public PeerProvider2(Provider2 provider) {
        this.provider = provider;
    }
}
