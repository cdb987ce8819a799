package unnamed;

/** The component graph's provider of the Peer: hands on what its bound provider gives. */
public final class SessionPeerProvider implements Factory2 {
    private final Provider2 provider;

    public SessionPeerProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Peer get() {
        return (Peer) provider.get();
    }
}
