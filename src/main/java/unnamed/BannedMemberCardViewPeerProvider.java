package unnamed;

/** The view component's entry to the peer of a banned member card view. */
public interface BannedMemberCardViewPeerProvider {
    BannedMemberCardViewPeer bannedMemberCardViewPeer();
}
