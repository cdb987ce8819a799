package unnamed;

/**
 * The peer of a link chip view: what the view's component hands it when the view first asks
 * (ViewPeerModule.linkChipViewPeer), kept for the view's binding code.
 */
public final class LinkChipViewPeer {
    public final LinkChipView view;
    public final TracingContext tracingContext;
    public final AvatarOptions linkClickHandler;
    public final DrawableImageSourceFactory entryPoint;

    public LinkChipViewPeer(LinkChipView view, TracingContext tracingContext, AvatarOptions linkClickHandler, DrawableImageSourceFactory entryPoint) {
        this.view = view;
        this.tracingContext = tracingContext;
        this.linkClickHandler = linkClickHandler;
        this.entryPoint = entryPoint;
    }
}
