package unnamed;

/** The view component's entry to the peer of a user card view. */
public interface UserCardViewPeerProvider {
    UserCardViewPeer userCardViewPeer();
}
