package unnamed;

/**
 * The peer of a link preview card view: what the view's component hands it when the view first asks
 * (ViewPeerModule.linkPreviewCardViewPeer), kept for the view's binding code.
 */
public final class LinkPreviewCardViewPeer {
    public final WrappedContext viewContext;
    public final LinkPreviewCardView view;
    public final ViewRecycler intentLauncher;
    public final ClickHandlerFactory menuPeer;
    public final ImageRequestFactory imageRequestFactory;

    public LinkPreviewCardViewPeer(WrappedContext viewContext, LinkPreviewCardView view, ViewRecycler intentLauncher, ClickHandlerFactory menuPeer, ImageRequestFactory imageRequestFactory) {
        this.viewContext = viewContext;
        this.view = view;
        this.intentLauncher = intentLauncher;
        this.menuPeer = menuPeer;
        this.imageRequestFactory = imageRequestFactory;
    }
}
