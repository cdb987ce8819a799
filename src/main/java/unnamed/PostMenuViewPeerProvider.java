package unnamed;

/** The view component's entry to the peer of a post menu view. */
public interface PostMenuViewPeerProvider {
    PostMenuViewPeer postMenuViewPeer();
}
