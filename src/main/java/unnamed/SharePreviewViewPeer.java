package unnamed;

/**
 * The peer of a share preview view: what the view's component hands it when the view first asks
 * (ViewPeerModule.sharePreviewViewPeer), kept for the view's binding code.
 */
public final class SharePreviewViewPeer {
    public final SharePreviewView view;
    public final ImageRequestBinder imageRequestBinder;
    public final ShareController shareController;
    public final InviteResult inviteResult;
    public final ImageRequestFactory imageRequestFactory;
    public final TracingContext tracingContext;

    public SharePreviewViewPeer(SharePreviewView view, ImageRequestBinder imageRequestBinder, ShareController shareController, InviteResult inviteResult, ImageRequestFactory imageRequestFactory, TracingContext tracingContext) {
        this.view = view;
        this.imageRequestBinder = imageRequestBinder;
        this.shareController = shareController;
        this.inviteResult = inviteResult;
        this.imageRequestFactory = imageRequestFactory;
        this.tracingContext = tracingContext;
    }
}
