package unnamed;

/**
 * A stream peer that its DelegatingRunnable (kind 9) refreshes: the spinner shows unless a load
 * is already running.
 */
public class RefreshablePeer {
    public final LoadMoreSettings loadState;
    public final StreamViewManager listController;

    public RefreshablePeer(LoadMoreSettings loadState, StreamViewManager listController) {
        this.loadState = loadState;
        this.listController = listController;
    }
}
