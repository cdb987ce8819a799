package unnamed;

/**
 * The peer of a bundle header view: what the view's component hands it when the view first asks
 * (ViewPeerModule.bundleHeaderViewPeer), kept for the view's binding code.
 */
public final class BundleHeaderViewPeer {
    public final WrappedContext viewContext;
    public final BundleHeaderView view;
    public final ImageLoader2 imageLoader;

    public BundleHeaderViewPeer(WrappedContext viewContext, BundleHeaderView view, ImageLoader2 imageLoader) {
        this.viewContext = viewContext;
        this.view = view;
        this.imageLoader = imageLoader;
    }
}
