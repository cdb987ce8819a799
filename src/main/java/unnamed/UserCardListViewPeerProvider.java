package unnamed;

/** The view component's entry to the peer of a user card list view. */
public interface UserCardListViewPeerProvider {
    UserCardListViewPeer userCardListViewPeer();
}
