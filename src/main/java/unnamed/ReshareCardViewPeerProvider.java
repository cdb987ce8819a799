package unnamed;

/** The view component's entry to the peer of a reshare card view. */
public interface ReshareCardViewPeerProvider {
    ReshareCardViewPeer reshareCardViewPeer();
}
