package unnamed;

/** The view component's entry to the peer of an entity action bar view. */
public interface EntityActionBarViewPeerProvider {
    EntityActionBarViewPeer entityActionBarViewPeer();
}
