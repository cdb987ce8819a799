package unnamed;

/** The view component's entry to the peer of an action card view. */
public interface ActionCardViewPeerProvider {
    ActionCardViewPeer actionCardViewPeer();
}
