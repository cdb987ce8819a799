package unnamed;

/**
 * The peer of a user card list view: what the view's component hands it when the view first asks
 * (ViewPeerModule.userCardListViewPeer), kept for the view's binding code.
 */
public final class UserCardListViewPeer {
    public final UserCardListView view;
    public final ClickHandlerFactory menuPeer;

    public UserCardListViewPeer(UserCardListView view, ClickHandlerFactory menuPeer) {
        this.view = view;
        this.menuPeer = menuPeer;
    }
}
