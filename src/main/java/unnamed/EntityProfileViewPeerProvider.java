package unnamed;

/** The view component's entry to the peer of an entity profile view. */
public interface EntityProfileViewPeerProvider {
    EntityProfileViewPeer entityProfileViewPeer();
}
