package unnamed;

/** The view component's entry to the peer of a community card view. */
public interface CommunityCardViewPeerProvider {
    CommunityCardViewPeer communityCardViewPeer();
}
