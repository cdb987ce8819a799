package unnamed;

/**
 * The peer of a banned member card view: what the view's component hands it when the view first asks
 * (ViewPeerModule.bannedMemberCardViewPeer), kept for the view's binding code.
 */
public final class BannedMemberCardViewPeer {
    public final BannedMemberCardView view;
    public final TracingContext tracingContext;
    public final ClickHandlerFactory menuPeer;
    public final MediaViewBinder databaseHelper;
    public final DrawableImageSourceFactory entryPoint;

    public BannedMemberCardViewPeer(BannedMemberCardView view, TracingContext tracingContext, ClickHandlerFactory menuPeer, MediaViewBinder databaseHelper, DrawableImageSourceFactory entryPoint) {
        this.view = view;
        this.tracingContext = tracingContext;
        this.menuPeer = menuPeer;
        this.databaseHelper = databaseHelper;
        this.entryPoint = entryPoint;
    }
}
