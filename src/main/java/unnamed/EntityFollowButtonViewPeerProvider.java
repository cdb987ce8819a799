package unnamed;

/** The view component's entry to the peer of an entity follow button view. */
public interface EntityFollowButtonViewPeerProvider {
    EntityFollowButtonViewPeer entityFollowButtonViewPeer();
}
