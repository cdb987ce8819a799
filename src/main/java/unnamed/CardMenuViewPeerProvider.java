package unnamed;

/** The view component's entry to the peer of a card menu view. */
public interface CardMenuViewPeerProvider {
    CardMenuViewPeer cardMenuViewPeer();
}
