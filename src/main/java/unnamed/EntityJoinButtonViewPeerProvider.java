package unnamed;

/** The view component's entry to the peer of an entity join button view. */
public interface EntityJoinButtonViewPeerProvider {
    EntityJoinButtonViewPeer entityJoinButtonViewPeer();
}
