package unnamed;

/** The view component's entry to the peer of a link chip view. */
public interface LinkChipViewPeerProvider {
    LinkChipViewPeer linkChipViewPeer();
}
