package unnamed;

/** The view component's entry to the peer of a square stream view. */
public interface SquareStreamViewPeerProvider {
    SquareStreamViewPeer squareStreamViewPeer();
}
