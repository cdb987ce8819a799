/*
 * Holds, in final fields set once by its constructor, the account data, context, view and helpers
 * that an image card's binding code uses; it has no behavior of its own.
 */
package unnamed;

/**
 * The peer of an image card view: what the view's component hands it when the view first asks
 * (ViewPeerModule.imageCardViewPeer), kept for the view's binding code.
 */
public final class ImageCardViewPeer {
    public final ProfileData accountContext;
    public final WrappedContext viewContext;
    public final ImageCardView view;
    public final ActionExecutorComponent actionHandler;
    public final Provider2 cardLayout;
    public final CardImageBinder cardImageBinder;
    public final ColorResolver colorResolver;
    public final TooltipPolicy snackbarManager;
    public final DimensionResolver dimensionResolver;
    public final SupplierHolder syncCallback;

    /**
     * Stores each argument as given, without checking any of them for null.
     */
    public ImageCardViewPeer(ProfileData accountContext, WrappedContext viewContext, ImageCardView view, ActionExecutorComponent actionHandler, Provider2 cardLayout, CardImageBinder cardImageBinder, ColorResolver colorResolver, TooltipPolicy snackbarManager, DimensionResolver dimensionResolver, SupplierHolder syncCallback) {
        this.accountContext = accountContext;
        this.viewContext = viewContext;
        this.view = view;
        this.actionHandler = actionHandler;
        this.cardLayout = cardLayout;
        this.cardImageBinder = cardImageBinder;
        this.colorResolver = colorResolver;
        this.snackbarManager = snackbarManager;
        this.dimensionResolver = dimensionResolver;
        this.syncCallback = syncCallback;
    }
}
