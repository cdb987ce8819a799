package unnamed;

/** The view component's entry to the peer of a collection card view. */
public interface CollectionCardViewPeerProvider {
    CollectionCardViewPeer collectionCardViewPeer();
}
