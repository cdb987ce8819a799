package unnamed;

/** The view component's entry to the peer of an entity card view. */
public interface EntityCardViewPeerProvider {
    EntityCardViewPeer entityCardViewPeer();
}
