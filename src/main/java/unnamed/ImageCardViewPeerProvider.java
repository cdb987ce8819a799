package unnamed;

/** The view component's entry to the peer of an image card view. */
public interface ImageCardViewPeerProvider {
    ImageCardViewPeer imageCardViewPeer();
}
