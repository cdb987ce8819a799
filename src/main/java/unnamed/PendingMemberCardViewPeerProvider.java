package unnamed;

/** The view component's entry to the peer of a pending member card view. */
public interface PendingMemberCardViewPeerProvider {
    PendingMemberCardViewPeer pendingMemberCardViewPeer();
}
