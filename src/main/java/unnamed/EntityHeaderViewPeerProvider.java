package unnamed;

/** The view component's entry to the peer of an entity header view. */
public interface EntityHeaderViewPeerProvider {
    EntityHeaderViewPeer entityHeaderViewPeer();
}
