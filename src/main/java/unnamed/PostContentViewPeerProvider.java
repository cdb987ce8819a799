package unnamed;

/** The view component's entry to the peer of a post content view. */
public interface PostContentViewPeerProvider {
    PostContentViewPeer postContentViewPeer();
}
