package unnamed;

/** The view component's entry to the peer of a card header view. */
public interface CardHeaderViewPeerProvider {
    CardHeaderViewPeer cardHeaderViewPeer();
}
