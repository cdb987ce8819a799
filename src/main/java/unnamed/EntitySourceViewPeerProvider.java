package unnamed;

/** The view component's entry to the peer of an entity source view. */
public interface EntitySourceViewPeerProvider {
    EntitySourceViewPeer entitySourceViewPeer();
}
