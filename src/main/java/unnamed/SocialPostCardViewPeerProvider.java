package unnamed;

/** The view component's entry to the peer of a social post card view. */
public interface SocialPostCardViewPeerProvider {
    SocialPostCardViewPeer socialPostCardViewPeer();
}
