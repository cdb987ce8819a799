package unnamed;

/** The view component's entry to the peer of an entity chip view. */
public interface EntityChipViewPeerProvider {
    EntityChipViewPeer entityChipViewPeer();
}
