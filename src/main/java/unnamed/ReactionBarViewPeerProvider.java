package unnamed;

/** The view component's entry to the peer of a reaction bar view. */
public interface ReactionBarViewPeerProvider {
    ReactionBarViewPeer reactionBarViewPeer();
}
