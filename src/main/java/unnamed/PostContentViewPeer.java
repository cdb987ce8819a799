package unnamed;

/**
 * The peer of a post content view: what the view's component hands it when the view first asks
 * (ViewPeerModule.postContentViewPeer), kept for the view's binding code.
 */
public final class PostContentViewPeer {
    public final WrappedContext viewContext;
    public final PostContentView view;
    public final CardClickHandler cardClickHandler;
    public final ListeningExecutor backgroundExecutor;

    public PostContentViewPeer(WrappedContext viewContext, PostContentView view, CardClickHandler cardClickHandler, ListeningExecutor backgroundExecutor) {
        this.viewContext = viewContext;
        this.view = view;
        this.cardClickHandler = cardClickHandler;
        this.backgroundExecutor = backgroundExecutor;
    }
}
