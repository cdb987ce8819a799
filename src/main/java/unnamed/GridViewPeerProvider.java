package unnamed;

/** The view component's entry to the peer of a grid view. */
public interface GridViewPeerProvider {
    GridViewPeer gridViewPeer();
}
