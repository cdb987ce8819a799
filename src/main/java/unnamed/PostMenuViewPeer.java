package unnamed;

/**
 * The peer of a post menu view: what the view's component hands it when the view first asks
 * (ViewPeerModule.postMenuViewPeer), kept for the view's binding code.
 */
public final class PostMenuViewPeer {
    public final WrappedContext viewContext;
    public final PostMenuView view;
    public final ProfileData accountContext;
    public final AccountStore accountResolver;
    public final TooltipPolicy snackbarManager;
    public final AccountHandler featureFlags;

    public PostMenuViewPeer(WrappedContext viewContext, PostMenuView view, ProfileData accountContext, AccountStore accountResolver, TooltipPolicy snackbarManager, AccountHandler featureFlags) {
        this.viewContext = viewContext;
        this.view = view;
        this.accountContext = accountContext;
        this.accountResolver = accountResolver;
        this.snackbarManager = snackbarManager;
        this.featureFlags = featureFlags;
    }
}
