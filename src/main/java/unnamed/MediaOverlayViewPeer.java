package unnamed;

/**
 * The peer of a media overlay view: what the view's component hands it when the view first asks
 * (ViewPeerModule.mediaOverlayViewPeer), kept for the view's binding code.
 */
public final class MediaOverlayViewPeer {
    public final MediaOverlayView view;
    public final MediaOverlayController overlayController;
    public final TracingContext tracingContext;

    public MediaOverlayViewPeer(MediaOverlayView view, MediaOverlayController overlayController, TracingContext tracingContext) {
        this.view = view;
        this.overlayController = overlayController;
        this.tracingContext = tracingContext;
    }
}
