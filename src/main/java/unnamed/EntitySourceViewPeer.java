package unnamed;

/**
 * The peer of an entity source view: what the view's component hands it when the view first asks
 * (ViewPeerModule.entitySourceViewPeer), kept for the view's binding code.
 */
public final class EntitySourceViewPeer {
    public final EntitySourceView view;
    public final WrappedContext viewContext;

    public EntitySourceViewPeer(EntitySourceView view, WrappedContext viewContext) {
        this.view = view;
        this.viewContext = viewContext;
    }
}
