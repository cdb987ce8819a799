package unnamed;

/** The view component's entry to the peer of a card footer view. */
public interface CardFooterViewPeerProvider {
    CardFooterViewPeer cardFooterViewPeer();
}
