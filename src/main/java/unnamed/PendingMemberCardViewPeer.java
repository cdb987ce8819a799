package unnamed;

/**
 * The peer of a pending member card view: what the view's component hands it when the view first asks
 * (ViewPeerModule.pendingMemberCardViewPeer), kept for the view's binding code.
 */
public final class PendingMemberCardViewPeer {
    public final PendingMemberCardView view;
    public final ClickHandlerFactory menuPeer;
    public final TracingContext tracingContext;
    public final MediaViewBinder databaseHelper;
    public final DrawableImageSourceFactory entryPoint;

    public PendingMemberCardViewPeer(PendingMemberCardView view, ClickHandlerFactory menuPeer, TracingContext tracingContext, MediaViewBinder databaseHelper, DrawableImageSourceFactory entryPoint) {
        this.view = view;
        this.menuPeer = menuPeer;
        this.tracingContext = tracingContext;
        this.databaseHelper = databaseHelper;
        this.entryPoint = entryPoint;
    }
}
