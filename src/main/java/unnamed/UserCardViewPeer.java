package unnamed;

import com.google.android.apps.plus.cards.user.UserCardView;

/**
 * The peer of a user card view: what the view's component hands it when the view first asks
 * (ViewPeerModule.userCardViewPeer), kept for the view's binding code.
 */
public final class UserCardViewPeer {
    public final UserCardView view;
    public final AvatarOptions linkClickHandler;
    public final DrawableImageSourceFactory entryPoint;
    public final ViewRecycler intentLauncher;
    public final ImageRequestFactory imageRequestFactory;
    public final ClickHandlerFactory menuPeer;

    public UserCardViewPeer(UserCardView view, AvatarOptions linkClickHandler, DrawableImageSourceFactory entryPoint, ViewRecycler intentLauncher, ImageRequestFactory imageRequestFactory, ClickHandlerFactory menuPeer) {
        this.view = view;
        this.linkClickHandler = linkClickHandler;
        this.entryPoint = entryPoint;
        this.intentLauncher = intentLauncher;
        this.imageRequestFactory = imageRequestFactory;
        this.menuPeer = menuPeer;
    }
}
