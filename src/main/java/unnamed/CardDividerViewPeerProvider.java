package unnamed;

/** The view component's entry to the peer of a card divider view. */
public interface CardDividerViewPeerProvider {
    CardDividerViewPeer cardDividerViewPeer();
}
