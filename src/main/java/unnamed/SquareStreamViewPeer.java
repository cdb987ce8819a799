package unnamed;

/**
 * The peer of a square stream view: what the view's component hands it when the view first asks
 * (ViewPeerModule.squareStreamViewPeer), kept for the view's binding code.
 */
public final class SquareStreamViewPeer {
    public final SquareStreamView view;
    public final Fragment fragment;
    public final TextFormatter eventLogger;
    public final Refresher refresher;
    public final ViewRecycler intentLauncher;

    public SquareStreamViewPeer(SquareStreamView view, Fragment fragment, TextFormatter eventLogger, Refresher refresher, ViewRecycler intentLauncher) {
        this.view = view;
        this.fragment = fragment;
        this.eventLogger = eventLogger;
        this.refresher = refresher;
        this.intentLauncher = intentLauncher;
    }
}
